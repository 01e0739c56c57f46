/*
 * Retrofit calls that obtain and renew a user auth token on one versioned UserManagement path:
 * POST sends an external-id request, PUT sends a refresh-token request, and both return the raw
 * UserManagementResponse.
 */
package com.ixsafen.blazesdk.core.networking.apis

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.networking.annotations.AuthRefreshCall
import com.ixsafen.blazesdk.core.user_management.models.requests.UserManagementExternalIdRequest
import com.ixsafen.blazesdk.core.user_management.models.requests.UserManagementRefreshTokenRequestNew
import com.ixsafen.blazesdk.core.user_management.models.responses.UserManagementResponse

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

/**
 * Internal, so only this module can call it; both methods carry AuthRefreshCall rather than
 * AuthNeeded, and neither has a default apiKey.
 */
internal interface UserManagementApi {

    /**
     * Posting the data to get user auth token.
     */
    @AuthRefreshCall
    @POST("{version}/UserManagement")
    @Keep
    suspend fun initUserManagement(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Body userManagementExternalIdRequest: UserManagementExternalIdRequest
    ): Response<UserManagementResponse>

    /**
     * Shares initUserManagement's URL, so only the PUT method and the body type mark this request
     * as a renewal.
     */
    @AuthRefreshCall
    @PUT("{version}/UserManagement")
    @Keep
    suspend fun refreshToken(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String,
        @Body userManagementRefreshTokenRequestNew: UserManagementRefreshTokenRequestNew
    ): Response<UserManagementResponse>
}
