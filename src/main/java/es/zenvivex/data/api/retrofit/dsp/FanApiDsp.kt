/*
 * Declares Retrofit suspend calls for the signed-in fan's profile, team preferences, consents and
 * privacy policies, plus matching guest routes that take a guest id in the path. Each call returns
 * a retrofit2 Response, so an HTTP error status comes back as a response with an error body
 * instead of an exception; only transport or conversion failures throw. The paths have no leading
 * slash, so they resolve under the base URL's own path.
 */
package es.zenvivex.data.api.retrofit.dsp

import es.zenvivex.data.api.dto.dsp.consents.AcceptedFanPrivacyPolicyDto
import es.zenvivex.data.api.dto.dsp.consents.FanPrivacyPolicyDto
import es.zenvivex.data.api.dto.dsp.consents.UpdatedConsentDto
import es.zenvivex.data.api.dto.dsp.consents.UserConsentDto
import es.zenvivex.data.api.dto.dsp.fan.FanUserDspDto
import es.zenvivex.data.api.dto.dsp.fan.FanUserDto
import es.zenvivex.data.api.dto.dsp.teams.TeamDspDto
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response as ApiResponse

interface FanApiDsp {

    @GET("v1/fan/me")
    suspend fun getFanMe(): ApiResponse<FanUserDto>

    /**
     * The query name here is idClient, while the consent and policy calls send the tenant as
     * clientId.
     */
    @POST("v1/fan/me/convertGuest")
    suspend fun convertGuestToFan(
        @Query("idClient") tenant: String,
        @Query("idGuest") guestId: String
    ): ApiResponse<String>

    /**
     * The sport filter is fixed in the path string, and Retrofit sends each string exactly as
     * written. The guest counterpart uses a capitalised Football. Every call also carries a
     * TIME_OUT header with the value 30.
     */
    @GET("v1/fan/me/Preferences/Teams?sport=football")
    @Headers(value = ["TIME_OUT:30"])
    suspend fun getFanMeTeams(): ApiResponse<List<TeamDspDto>>

    @POST("v1/fan/me/Preferences/Teams/All/football")
    suspend fun postFavouriteTeam(@Body favouriteTeamRequestDto: List<TeamDspDto>)
            : ApiResponse<String>

    /**
     * This is the same GET as getFanMe. Only the DTO that the body is parsed into differs, so pick
     * the method by the shape you need.
     */
    @GET("v1/fan/me")
    suspend fun getFanMeDsp(): ApiResponse<FanUserDspDto>

    @PUT("v1/fan/me")
    suspend fun putFanMe(
        @Body fanUserDspDto: FanUserDspDto
    ): ApiResponse<Any>

    @PUT("v1/fan/me/updatealias")
    suspend fun putFanMeAlias(
        @Body fanUserAliasDto: FanUserDto
    ): ApiResponse<Any>

    // User Consents
    @POST("v1/fan/me/consents")
    suspend fun updateUserConsents(
        @Body updatedConsents: List<UpdatedConsentDto>
    ): ApiResponse<Unit>

    /**
     * The fan variant declares Unit, and its body is discarded. This one declares Any, so whatever
     * the converter produces is kept.
     */
    @POST("v1/guests/{id}/consents")
    suspend fun updateGuestUserConsents(
        @Path("id") guestId: String,
        @Body updatedConsents: List<UpdatedConsentDto>
    ): ApiResponse<Any>

    /**
     * This has the same path as getLoggedFanConsents, but without the clientId query.
     */
    @GET("v1/fan/me/consents")
    suspend fun getLoggedUserConsents(): ApiResponse<List<UserConsentDto>>

    @GET("v1/fan/me/consents")
    suspend fun getLoggedFanConsents(
        @Query("clientId") tenant: String
    ): ApiResponse<List<UserConsentDto>>

    @GET("v1/guests/{idGuest}/consents")
    suspend fun getGuestUserConsents(
        @Path("idGuest") guestId: String
    ): ApiResponse<List<UserConsentDto>>

    @GET("v1/fan/me/policies")
    suspend fun getFanPrivacyPolicy(
        @Query("clientId") tenant: String
    ): ApiResponse<FanPrivacyPolicyDto>

    // teams
    @GET("v1/guests/{idGuest}/Preferences/Teams?sport=Football")
    suspend fun getGuestFavoriteTeams(
        @Path("idGuest") guestId: String
    ): ApiResponse<List<TeamDspDto>>

    @GET("v1/guests/{idGuest}/policies")
    suspend fun getGuestPrivacyPolicy(
        @Path("idGuest") guestId: String,
        @Query("clientId") tenant: String
    ): ApiResponse<FanPrivacyPolicyDto>

    @POST("v1/fan/me/policies")
    suspend fun postFanPrivacyPolicy(
        @Query("clientId") tenant: String,
        @Body acceptedFanPrivacyPolicy: AcceptedFanPrivacyPolicyDto
    ): ApiResponse<Unit>

    @POST("v1/guests/{idGuest}/Preferences/Teams/All/Football")
    suspend fun postGuestFavoriteTeam(
        @Path("idGuest") guestId: String,
        @Body favouriteTeamRequestDto: List<TeamDspDto>
    ): ApiResponse<String>

    @POST("v1/guests/{idGuest}/policies")
    suspend fun postGuestPrivacyPolicy(
        @Path("idGuest") guestId: String,
        @Query("clientId") tenant: String,
        @Body acceptedFanPrivacyPolicy: AcceptedFanPrivacyPolicyDto
    ): ApiResponse<Unit>

}
