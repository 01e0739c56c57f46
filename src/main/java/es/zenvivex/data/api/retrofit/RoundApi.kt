/*
 * Fetches the standings for one round under the locale segment, writing the Int roundId into the
 * path with toString.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.competition.StandingsResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface RoundApi {

    @GET("{locale}/rounds/{roundId}/standings")
    suspend fun getStandings(
        @Path("locale") locale: String,
        @Path("roundId") roundId: Int
    ): ApiResponse<StandingsResponseDto>
}
