/*
 * Holds two player calls on PlayerApi. Each sends the session's language locale first. Each throws
 * any unsuccessful HTTP response as an HttpException inside dataResultOf.
 */
package playerusecase

import cr.dataResultOf
import es.zenvivex.data.api.dto.player.PlayerDetailsDto
import es.zenvivex.data.api.dto.team.TeamDetailStatsDto
import es.zenvivex.data.api.retrofit.PlayerApi
import unnamed.AppSession
import unnamed.DataResult
import unnamed.GetPlayerStatsUseCaseInput

/** A team's player (PlayerApi.getPlayerById). */
class GetPlayerByIdUseCase(private val api: PlayerApi, private val session: AppSession) {
    /**
     * teamId comes before playerId in the call, and both are passed as strings.
     */
    suspend operator fun invoke(teamId: String, playerId: String): DataResult<PlayerDetailsDto> =
        dataResultOf { api.getPlayerById(session.languageLocale, teamId, playerId).let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) } }
}

/** A player's statistics (PlayerApi.getPlayerStats). */
class GetPlayerStatsUseCase(private val api: PlayerApi, private val session: AppSession) {
    suspend operator fun invoke(input: GetPlayerStatsUseCaseInput): DataResult<TeamDetailStatsDto> = dataResultOf {
        // After the locale and playerId, the Opta team, competition and season ids are passed from
        // the input in that order.
        api.getPlayerStats(session.languageLocale, input.playerId, input.optaTeamId, input.optaCompetitionId, input.optaSeasonId)
            .let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) }
    }
}
