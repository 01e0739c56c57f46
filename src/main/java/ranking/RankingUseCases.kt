package ranking

import cr.dataResultOf
import es.zenvivex.data.api.dto.competition.PlayerRankingDto
import es.zenvivex.data.api.retrofit.CompetitionApi
import unnamed.AppSession
import unnamed.DataResult

/* The ranking screen's names for the competition use cases. */
typealias GetCompetitionUseCase = competition.GetCompetitionUseCase
typealias GetCompetitionsUseCase = competition.GetCompetitionsUseCase

/** A competition's player ranking of one kind (CompetitionApi.getRanking). */
class GetRankingUseCase(private val api: CompetitionApi, private val session: AppSession) {
    suspend operator fun invoke(competitionId: Int, ranking: String): DataResult<List<PlayerRankingDto>> =
        dataResultOf { api.getRanking(session.languageLocale, competitionId, ranking).let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) } }
}
