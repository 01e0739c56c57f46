package com.ixsafen.blazesdk.user_management

import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import com.ixsafen.blazesdk.user_management.annotations.AuthRefreshCall
import com.ixsafen.blazesdk.user_management.models.requests.UserManagementExternalIdRequest
import com.ixsafen.blazesdk.user_management.models.requests.UserManagementRefreshTokenRequestNew
import com.ixsafen.blazesdk.user_management.models.responses.UserManagementResponse
import unnamed.dj0
import unnamed.qo8
import unnamed.sh7
import unnamed.th7

/**
 * Neither call is marked AuthNeeded; both are marked AuthRefreshCall, like every User Management
 * API method.
 */
internal interface UserManagementApi {
    @BlazeNetworkRequest(includeApiKey = true, includeExperiments = true)
    @AuthRefreshCall
    @sh7("UserManagement")
    suspend fun initUserManagement(
        @dj0 userManagementExternalIdRequest: UserManagementExternalIdRequest,
    ): qo8<UserManagementResponse>

    /**
     * Uses the same "UserManagement" path as initUserManagement, but with th7 instead of sh7, and
     * sends the current tokens along with the external id.
     */
    @BlazeNetworkRequest(includeApiKey = true, includeExperiments = true)
    @AuthRefreshCall
    @th7("UserManagement")
    suspend fun refreshToken(
        @dj0 userManagementRefreshTokenRequestNew: UserManagementRefreshTokenRequestNew
    ): qo8<UserManagementResponse>
}
