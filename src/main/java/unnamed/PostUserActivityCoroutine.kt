/*
 * Sends a user-activity request through the shared API service; it returns null when that service
 * is unset.
 */
package unnamed

import com.ixsafen.blazesdk.user_activity.models.requests.UserActivityRequest

suspend fun postUserActivity(request: UserActivityRequest) =
    ApiServices.userActivityApi?.postUserActivity(request)
