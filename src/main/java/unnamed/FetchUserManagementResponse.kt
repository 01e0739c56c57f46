/*
 * Returns user management data for an identifier. It is built locally from stored token values, or
 * fetched over the network after switching user.
 */
package unnamed

import com.ixsafen.blazesdk.user_management.models.responses.UserManagementResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchUserManagementResponse(identifier: String): SDKResult<UserManagementResponse> {
    val userId = TokenManager.fetchPrimaryId()
    val accountId = TokenManager.fetchCurrentName()

    // The network path is taken when no primary id is stored or the current name lacks the
    // identifier prefix. A failed switch is returned unchanged.
    if (userId.isNullOrBlank() || !accountId.startsWith(identifier)) {
        val result = UserActivitySync.switchUser(accountId)
        if (result is FailureResult) {
            return result
        }
        val request: suspend () -> SDKResult<UserManagementResponse> = {
            requestUserManagementResponse(identifier)
        }
        // The request runs on the IO dispatcher, wrapped by safeApiCall.
        return withContext(Dispatchers.IO) {
            safeApiCall(false, request)
        }
    }

    // Otherwise the stored primary id, secondary id and region code are assembled without any
    // request.
    val deviceId = TokenManager.fetchSecondaryId()

    val region = TokenManager.fetchRegionCode()
    val userManagementResponse = UserManagementResponse(userId, deviceId, region)
    return SuccessResult(userManagementResponse)
}
