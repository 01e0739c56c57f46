/*
 * Declares Retrofit POSTs that create a guest and register an app for a guest. Each takes the
 * Authorization header value from the caller.
 */
package es.zenvivex.data.api.retrofit.dsp

import es.zenvivex.data.api.dto.dsp.RegisterAppDto
import es.zenvivex.data.api.dto.dsp.guest.GuestEditDspDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response as ApiResponse

interface GuestApiDsp {
    /**
     * defaultUser is sent as the query text true or false next to idClient.
     */
    @POST("v2/guests")
    suspend fun postGuestUser(
        @Header("Authorization") xBackendAccess: String,
        @Query("idClient") tenant: String,
        @Query("defaultUser") defaultUser: Boolean,
        @Body guestEditDto: GuestEditDspDto
    ): ApiResponse<String>

    /**
     * guestId fills both {id} placeholders. For example, guestId "g1" with tenant "t" gives
     * v1/guests/g1/Apps/t/g1.
     */
    @POST("v1/guests/{id}/Apps/{tenant}/{id}")
    suspend fun registerApp(
        @Header("Authorization") xBackendAccess: String,
        @Path("id") guestId: String,
        @Path("tenant") tenant: String,
        @Body registerAppDto: RegisterAppDto
    ): ApiResponse<String>
}
