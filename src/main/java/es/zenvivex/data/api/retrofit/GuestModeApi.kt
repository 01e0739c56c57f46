/*
 * Fetches guest-mode settings with one parameterless GET whose path has no locale.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.GuestModeDto
import retrofit2.http.GET
import retrofit2.Response

interface GuestModeApi {
    @GET("guest-mode")
    suspend fun getGuestMode(): Response<GuestModeDto>
}
