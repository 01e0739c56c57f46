/*
 * Posts a request body that the caller builds in full to the token endpoint, with a fixed p query,
 * and parses the reply as TokenUserDspDto.
 */
package es.zenvivex.data.api.retrofit.dsp

import es.zenvivex.data.api.dto.dsp.fan.TokenUserDspDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response as ApiResponse

interface FanApiToken {

    @POST("token?p=B2C_1A_5ULAIP_PARAMETRIZED_SIGNIN")
    suspend fun getOrRefreshTokenUser(
        @Body requestBody: RequestBody
    ): ApiResponse<TokenUserDspDto>
}
