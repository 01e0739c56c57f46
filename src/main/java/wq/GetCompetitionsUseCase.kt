/*
 * Loads the competitions for the session's language and wraps the outcome in a DataResult through
 * dataResultOf.
 */
package wq

import cr.dataResultOf
import es.zenvivex.data.api.dto.competition.CompetitionDto
import es.zenvivex.data.api.retrofit.CompetitionApi
import unnamed.AppSession
import unnamed.DataResult

/** The competitions in the session's language (CompetitionApi.getCompetitions). */
class GetCompetitionsUseCase(private val api: CompetitionApi, private val session: AppSession) {
    /**
     * An unsuccessful response is thrown as retrofit2.HttpException inside dataResultOf, and a
     * successful one yields its body.
     */
    suspend operator fun invoke(): DataResult<List<CompetitionDto>> =
        dataResultOf { api.getCompetitions(session.languageLocale).let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) } }
}
