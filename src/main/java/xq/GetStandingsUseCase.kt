/*
 * Loads one competition round's standings in the session's language, as a DataResult, through
 * dataResultOf.
 */
package xq

import cr.dataResultOf
import es.zenvivex.data.api.dto.competition.StandingsDto
import es.zenvivex.data.api.retrofit.CompetitionApi
import unnamed.AppSession
import unnamed.DataResult

/** A competition round's standings (CompetitionApi.getStandings). */
class GetStandingsUseCase(private val api: CompetitionApi, private val session: AppSession) {
    /**
     * Both ids go to getStandings unchanged, and an unsuccessful response is thrown as
     * retrofit2.HttpException inside dataResultOf.
     */
    suspend operator fun invoke(competitionId: Int, roundId: Int): DataResult<List<StandingsDto>> =
        dataResultOf { api.getStandings(session.languageLocale, competitionId, roundId).let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) } }
}
