/*
 * Switches the SDK to a new external user id and reports the outcome through the callback. The
 * stored id is compared with the proposed id as modified by BlazeSDK; if they match, only the
 * anonymous flag is set. Otherwise analytics, session and local data are reset, user activity is
 * switched, and the new id is sent through a network call whose success refreshes widget data.
 */
package unnamed

import com.ixsafen.blazesdk.logger.UserActivityLogId
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeErrorFactory
import com.ixsafen.blazesdk.shared.results.BlazeResult
import kotlinx.coroutines.launch

class UserIdChangeHandler(
    private val externalUserId: String,
    private val callback: (BlazeResult<Unit>) -> Unit
) {
    suspend fun handle() {
        // Built before the try so every failure branch and the catch report the same error.
        val internalErrorLogValue = BlazeErrorFactory().createError()
        try {
            val internalExternalUserId = TokenProvider.fetchToken()

            val newExternalUserId = BlazeSDK.getModifiedProposedExternalUserID(externalUserId)

            // Two null ids count as the same user, which sets the anonymous flag.
            val isSameUser = (internalExternalUserId == newExternalUserId)
            if (isSameUser) {
                if (newExternalUserId == null) {
                    BlazeSDK.setAnonymousUser(true)
                } else {
                    BlazeSDK.setAnonymousUser(false)
                }

                deliverSuccess(callback, BlazeResult.Success(Unit))
                return
            }

            // if user id changed, clean older user data and start fetching new user data

            Analytics.event(UserActivityLogId.USER_CHANGED) {
                // Null ids are logged as empty strings.
                put("old_user_id", internalExternalUserId.orEmpty())
                put("new_user_id", newExternalUserId.orEmpty())
            }
            AnalyticsScheduler.reInitializeScope()
            // reset the session state
            SessionHolder.sessionCounter++
            SessionHolder.sessionJob?.cancel(null)
            SessionHolder.sessionJob = null
            SessionHolder.session = null
            Analytics.log(UserActivityLogId.FETCH, LogLevel.DEBUG) {
                put("message", "User ID Changed")
            }
            LocalDataCleaner.clear()

            // Receives the old id; a failure stops here before the anonymous flag or token are
            // changed, leaving the reset state in place.
            val result = UserActivitySync.switchUser(internalExternalUserId)
            if (result is FailureResult) {
                deliverError(callback, internalErrorLogValue)
                return
            }

            // Set anonymous user may be true or false, depending on whether new user id is null or not
            if (newExternalUserId == null) {
                BlazeSDK.setAnonymousUser(true)
            } else {
                BlazeSDK.setAnonymousUser(false)
            }

            val response = NetworkCaller.safeApiCall {
                TokenProvider.setExternalUserId(targetUserID = newExternalUserId)
            }

            if (response is SuccessResult) {
                BlazeSDK.refreshWidgetAndGetUserData()
                // Widget data is fetched on the analytics scope, so success is reported without
                // waiting for it.
                AnalyticsScheduler.scope.launch { fetchWidgetData() }

                deliverSuccess(callback, BlazeResult.Success(Unit))
            }
            if (response is FailureResult) {
                deliverError(callback, internalErrorLogValue)
            }
        } catch (ex: Throwable) {
            BlazeSDK.globalThrowableCatcher(ex, null)
            deliverError(callback, internalErrorLogValue)
        }
    }
}
