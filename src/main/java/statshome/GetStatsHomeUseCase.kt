/*
 * Loads one competition's statistics home in the session's language, as a DataResult.
 */
package statshome

import cr.dataResultOf
import es.zenvivex.data.api.dto.statistics.StatHomeDto
import es.zenvivex.data.api.retrofit.StatisticsApi
import unnamed.AppSession
import unnamed.DataResult

/** A competition's statistics home (StatisticsApi.getStatHome). */
class GetStatsHomeUseCase(private val api: StatisticsApi, private val session: AppSession) {
    /**
     * An unsuccessful response throws an HttpException inside dataResultOf instead of yielding its
     * null body.
     */
    suspend operator fun invoke(competitionId: Int): DataResult<StatHomeDto> =
        dataResultOf { api.getStatHome(session.languageLocale, competitionId).let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) } }
}
