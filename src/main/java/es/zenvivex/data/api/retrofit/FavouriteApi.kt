package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.common.CompetitionTeamsDto
import unnamed.GET
import unnamed.Headers
import unnamed.Path
import unnamed.Response

/**
 * Every request from this call carries a TIME_OUT header with the value 30.
 */
interface FavouriteApi {
    @GET("{locale}/favourite/teams")
    @Headers("TIME_OUT:30")
    suspend fun getFavouriteTeams(@Path("locale") locale: String): Response<List<CompetitionTeamsDto>>
}
