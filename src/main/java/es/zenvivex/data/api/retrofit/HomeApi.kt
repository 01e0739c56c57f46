/*
 * Loads home-screen data: a favourite team's games, a competition's home data and home matches,
 * shared data per country, and deeplink paths given as whole URLs.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.games.GamesDto
import es.zenvivex.data.api.dto.home.HomeDataDto
import es.zenvivex.data.api.dto.home.HomeDeeplinkPathDto
import es.zenvivex.data.api.dto.home.HomeMatchesDto
import es.zenvivex.data.api.dto.home.HomeSharedDataDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.Response
import retrofit2.http.Url

interface HomeApi {
    /**
     * teamId is nullable in the signature, but Retrofit rejects a null path value with an
     * IllegalArgumentException, so callers must pass a real team id.
     */
    @GET("{locale}/teams/{id}/home-games")
    suspend fun getFavouriteTeamMatches(
        @Path("locale") locale: String,
        @Path("id") teamId: String?
    ): Response<List<GamesDto>>

    /**
     * Sends the fixed TIME_OUT header of 30. competitionId must also be non-null at call time,
     * under the same path rule.
     */
    @Headers("TIME_OUT:30")
    @GET("{locale}/{country}/competitions/{competitionId}/home")
    suspend fun getHomeData(
        @Path("locale") locale: String,
        @Path("country") country: String,
        @Path("competitionId") competitionId: Int?
    ): Response<HomeDataDto>

    /**
     * The given path is resolved against the base URL unless it is absolute.
     */
    @GET
    suspend fun getHomeDeeplinkPath(@Url path: String): Response<HomeDeeplinkPathDto>

    @GET("{locale}/competitions/{competitionId}/games/home")
    suspend fun getHomeMatches(
        @Path("locale") locale: String,
        @Path("competitionId") competitionId: Int
    ): Response<List<HomeMatchesDto>>

    @GET("{locale}/{country}/home/shared")
    suspend fun getHomeSharedData(
        @Path("locale") locale: String,
        @Path("country") country: String
    ): Response<HomeSharedDataDto>
}
