/*
 * Wraps guest, guest-mode and DSP Retrofit calls so that each one returns the parsed body or null.
 * Every method awaits one call on one of the four injected APIs and then applies the same check. A
 * response that is successful and has a body yields that body. Anything else, including a
 * successful response with an empty body, is passed to ApiErrorHandler.handle before null is
 * returned. Callers therefore see failure only as null and never receive the raw Response.
 */
package unnamed

import es.zenvivex.data.api.dto.GuestModeDto
import es.zenvivex.data.api.dto.dsp.RegisterAppDto
import es.zenvivex.data.api.dto.dsp.external_identities.ExternalIdentitiesDto
import es.zenvivex.data.api.dto.dsp.guest.GuestEditDspDto
import es.zenvivex.data.api.dto.dsp.guest.GuestEditDto
import es.zenvivex.data.api.dto.dsp.guest.GuestUserDto
import es.zenvivex.data.api.retrofit.GuestModeApi
import es.zenvivex.data.api.retrofit.dsp.GuestApi
import es.zenvivex.data.api.retrofit.dsp.GuestApiDsp
import es.zenvivex.data.api.retrofit.dsp.GuestApiV2

internal class GuestRepository(
        private val guestApi: GuestApi,
        private val guestApiV2: GuestApiV2,
        private val guestApiDsp: GuestApiDsp,
        private val guestModeApi: GuestModeApi
) {
    /**
     * Adds the Bearer scheme to the token itself, so callers pass the bare token; the client id
     * and a fixed false flag go through unchanged.
     */
    suspend fun postGuestUser(
            authorization: String,
            clientId: String,
            guestEditDspDto: GuestEditDspDto
    ): String? =
            guestApiDsp.postGuestUser(
                    "Bearer $authorization",
                    clientId,
                    false,
                    guestEditDto = guestEditDspDto
            ).let { response ->
                val body = response.body()
                if (response.isSuccessful && body != null) body else {
                    ApiErrorHandler.handle(response)
                    null
                }
            }

    /**
     * Unlike the DSP calls, this one forwards the authorization value as given, without a Bearer
     * prefix.
     */
    suspend fun putGuestUser(
            authorization: String,
            guestEditDto: GuestEditDto
    ): GuestUserDto? = guestApi.putGuestUser(authorization, guestEditDto = guestEditDto).let { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) body else {
            ApiErrorHandler.handle(response)
            null
        }
    }

    suspend fun getExternalIdentities(): ExternalIdentitiesDto? =
            guestApiV2.getExternalIdentities().let { response ->
                val body = response.body()
                if (response.isSuccessful && body != null) body else {
                    ApiErrorHandler.handle(response)
                    null
                }
            }
    /**
     * The return type is inferred from the body type and made nullable by the failure branch; the
     * token again gets the Bearer prefix here.
     */
    suspend fun registerApp(
            authorization: String,
            clientId: String,
            clientSecret: String,
            registerAppDto: RegisterAppDto
    ) = guestApiDsp.registerApp("Bearer $authorization", clientId, clientSecret, registerAppDto).let { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) body else {
            ApiErrorHandler.handle(response)
            null
        }
    }

    suspend fun getDspToken() = guestApiV2.getDspTokenBackend().let { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) body else {
            ApiErrorHandler.handle(response)
            null
        }
    }
    suspend fun getLanguage(platform: String) = guestApiV2.getLanguage(platform).let { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) body else {
            ApiErrorHandler.handle(response)
            null
        }
    }
    /**
     * Needs no arguments; a null result covers both an HTTP error and a missing body.
     */
    suspend fun getGuestMode(): GuestModeDto? = guestModeApi.getGuestMode().let { response ->
        val body = response.body()
        if (response.isSuccessful && body != null) body else {
            ApiErrorHandler.handle(response)
            null
        }
    }
}
