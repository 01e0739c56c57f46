/*
 * Declares Retrofit GETs for a backend token, the external identities list and a language entry
 * chosen by a locale path segment. Apart from that locale, none of these calls takes headers or a
 * body from the caller.
 */
package es.zenvivex.data.api.retrofit.dsp

import es.zenvivex.data.api.dto.dsp.LanguageDto
import es.zenvivex.data.api.dto.dsp.external_identities.ExternalIdentitiesDto
import es.zenvivex.data.api.dto.dsp.fan.TokenUserDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface GuestApiV2 {
    @GET("dsp_token_backend")
    suspend fun getDspTokenBackend(): ApiResponse<TokenUserDto>

    /**
     * A TIME_OUT header with the value 30 is attached to every call of this method.
     */
    @GET("application/external-identities")
    @Headers(value = ["TIME_OUT:30"])
    suspend fun getExternalIdentities(): ApiResponse<ExternalIdentitiesDto>

    @GET("application/languages/{locale}")
    suspend fun getLanguage(
        @Path("locale") locale: String
    ): ApiResponse<LanguageDto>
}
