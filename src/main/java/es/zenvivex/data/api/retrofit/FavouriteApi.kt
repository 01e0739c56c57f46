/*
 * Loads favourite teams for a locale, grouped as CompetitionTeamsDto entries.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.common.CompetitionTeamsDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.Response

interface FavouriteApi {
    /**
     * Every call sends a fixed TIME_OUT header with value 30.
     */
    @GET("{locale}/favourite/teams")
    @Headers("TIME_OUT:30")
    suspend fun getFavouriteTeams(@Path("locale") locale: String): Response<List<CompetitionTeamsDto>>
}
