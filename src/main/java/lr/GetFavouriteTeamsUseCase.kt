/*
 * Fetches the favourite-team choices in the session's language and wraps the outcome in a
 * DataResult.
 */
package lr

import cr.dataResultOf
import es.zenvivex.data.api.dto.common.CompetitionTeamsDto
import es.zenvivex.data.api.retrofit.FavouriteApi
import unnamed.AppSession
import unnamed.DataResult

/** The teams that can be chosen as favourite, by competition (FavouriteApi.getFavouriteTeams). */
class GetFavouriteTeamsUseCase(private val api: FavouriteApi, private val session: AppSession) {
    /**
     * A non-2xx response is thrown as an HttpException inside dataResultOf instead of returning
     * its null body.
     */
    suspend operator fun invoke(): DataResult<List<CompetitionTeamsDto>> =
        dataResultOf { api.getFavouriteTeams(session.languageLocale).let { if (it.isSuccessful) it.body() else throw retrofit2.HttpException(it) } }
}
