/*
 * Fetches the statistics home for one competition under a singular competition segment, with the
 * Int id written using toString.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.statistics.StatHomeDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface StatisticsApi {

    @GET("{locale}/competition/{competitionId}/stat-home")
    suspend fun getStatHome(
        @Path("locale") locale: String,
        @Path("competitionId") competitionId: Int
    ): ApiResponse<StatHomeDto>

}
