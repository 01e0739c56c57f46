package competition

import cr.dataResultOf
import es.zenvivex.data.api.dto.competition.LeagueDto
import es.zenvivex.data.api.dto.team.TeamRankingDto
import es.zenvivex.data.api.retrofit.CompetitionApi
import unnamed.AppSession
import unnamed.DataResult

/* The statistics screens' competition use cases; the competitions list is wq's. */
typealias GetCompetitionsUseCase = wq.GetCompetitionsUseCase

/** One competition, read from its subscription path (CompetitionApi.getCompetition). */
class GetCompetitionUseCase(private val api: CompetitionApi, private val session: AppSession) {
    suspend operator fun invoke(competitionId: Int): DataResult<LeagueDto> =
        dataResultOf { api.getCompetition(session.languageLocale, competitionId).let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) } }
}

/** A competition's team ranking of one kind (CompetitionApi.getTeamRanking). */
class GetTeamRankingUseCase(private val api: CompetitionApi, private val session: AppSession) {
    suspend operator fun invoke(competitionId: Int, ranking: String): DataResult<List<TeamRankingDto>> =
        dataResultOf { api.getTeamRanking(session.languageLocale, competitionId, ranking).let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) } }
}
