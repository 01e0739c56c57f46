/*
 * Fetches minimum-version data from a fixed path that takes no parameters.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.version.MinVersionDto
import retrofit2.http.GET
import retrofit2.Response as ApiResponse

interface VersionApi {

    @GET("minversion")
    suspend fun getMinVersion(): ApiResponse<MinVersionDto>
}
