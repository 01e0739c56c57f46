/*
 * Declares one Retrofit PUT that sends a GuestEditDto for the guest id in the path and parses the
 * reply as GuestUserDto.
 */
package es.zenvivex.data.api.retrofit.dsp

import es.zenvivex.data.api.dto.dsp.guest.GuestEditDto
import es.zenvivex.data.api.dto.dsp.guest.GuestUserDto
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface GuestApi {

    @PUT("guests/{id}")
    suspend fun putGuestUser(
        @Path("id") guestId: String,
        @Body guestEditDto: GuestEditDto
    ): ApiResponse<GuestUserDto>
}
