/*
 * Declares relevant-match calls for widgets: all matches, one team's match, or a competition's
 * matches. Each call adds a static TIME_OUT header with value 30 through Retrofit, and the
 * annotation itself sets no client timeout.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.widget.WidgetMatchDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface WidgetApi {
    @Headers("TIME_OUT:30")
    @GET("{locale}/relevant-games")
    suspend fun getAllRelevantMatches(
        @Path("locale") locale: String,
    ): ApiResponse<List<WidgetMatchDto>>

    /**
     * Returns a single match object, unlike the other two calls, which return lists.
     */
    @Headers("TIME_OUT:30")
    @GET("{locale}/teams/{teamId}/relevant-game")
    suspend fun getFavouriteTeamRelevantMatch(
        @Path("locale") locale: String,
        @Path("teamId") teamId: String
    ): ApiResponse<WidgetMatchDto>

    @Headers("TIME_OUT:30")
    @GET("{locale}/competitions/{competitionId}/relevant-games")
    suspend fun getCompetitionRelevantMatches(
        @Path("locale") locale: String,
        @Path("competitionId") competitionId: String,
    ): ApiResponse<List<WidgetMatchDto>>
}
