/*
 * Declares the Retrofit endpoints that start and renew a user's session on the "UserManagement"
 * path. Both calls suspend and return the token triple wrapped in ApiResponse. initUserManagement
 * POSTs only the external id, while refreshToken PUTs the current tokens along with it.
 */
package com.ixsafen.blazesdk.user_management

import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import com.ixsafen.blazesdk.user_management.annotations.AuthRefreshCall
import com.ixsafen.blazesdk.user_management.models.requests.UserManagementExternalIdRequest
import com.ixsafen.blazesdk.user_management.models.requests.UserManagementRefreshTokenRequestNew
import com.ixsafen.blazesdk.user_management.models.responses.UserManagementResponse
import com.ixsafen.blazesdk.networking.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit builds the implementation. AuthRefreshCall has runtime retention, so request-side code
 * can read it from each method by reflection.
 */
internal interface UserManagementApi {
    @BlazeNetworkRequest(includeApiKey = true, includeExperiments = true)
    @AuthRefreshCall
    @POST("UserManagement")
    suspend fun initUserManagement(
        @Body userManagementExternalIdRequest: UserManagementExternalIdRequest,
    ): ApiResponse<UserManagementResponse>

    /**
     * Uses the same "UserManagement" path as initUserManagement, but with PUT instead of POST, and
     * sends the current tokens along with the external id.
     */
    @BlazeNetworkRequest(includeApiKey = true, includeExperiments = true)
    @AuthRefreshCall
    @PUT("UserManagement")
    suspend fun refreshToken(
        @Body userManagementRefreshTokenRequestNew: UserManagementRefreshTokenRequestNew
    ): ApiResponse<UserManagementResponse>
}
