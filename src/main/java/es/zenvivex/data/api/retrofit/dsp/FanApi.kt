/*
 * Declares one Retrofit DELETE on fan/me, where the caller passes the fan access token and the
 * language as headers on each call.
 */
package es.zenvivex.data.api.retrofit.dsp

import es.zenvivex.data.api.dto.dsp.DefaultErrorResponseDto
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.Response as ApiResponse

interface FanApi {

    @DELETE("fan/me")
    suspend fun deleteFanMe(
        @Header("X-Fan-Access-Token") xFanAccess: String,
        @Header("Accept-Language") language: String,
    ): ApiResponse<DefaultErrorResponseDto>
}
