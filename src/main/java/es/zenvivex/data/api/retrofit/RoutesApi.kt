/*
 * Fetches the list of routes from a fixed path that takes no parameters.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.common.RouteDto
import retrofit2.http.GET
import retrofit2.Response as ApiResponse

interface RoutesApi {

    @GET("routes")
    suspend fun getRoutes(): ApiResponse<List<RouteDto>>
}
