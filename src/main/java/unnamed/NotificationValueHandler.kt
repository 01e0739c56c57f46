/*
 * Suspends until Delayer is ready, then passes the WscIasData entry of the notification data to
 * BlazeSDK together with extra and completion.
 */
package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult

class NotificationValueHandler(
    private val data: Map<String, String>,
    private val extra: String,
    private val completion: (BlazeResult<String?>) -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        Delayer.awaitReady()

        val id = data.get("WscIasData")

        if (id != null) {
            BlazeSDK.handleNotificationValue(id, extra, completion)
            return
        }

        // Without that entry, no SDK call is made; a result object is recorded in Analytics, and
        // its d() value reaches completion through IoDispatchHelper.
        val result: com.ixsafen.blazesdk.shared.results.h0 = com.ixsafen.blazesdk.shared.results.s()

        Analytics.record(result)

        IoDispatchHelper.reportError(completion, result.d())
    }
}
