package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The SDK's analytics events waiting to be sent.
 */
internal object AnalyticsDispatcher {
    val pending = ConcurrentLinkedQueue<Any>()

    fun dispatch(sdk: BlazeSDK, event: Any) {
        pending.add(event)
    }
}

/**
 * Sends the waiting analytics events: the SDK has no analytics backend here, so they are handed to
 * the log and dropped.
 */
internal object AnalyticsFlusher {
    fun flush() {
        while (true) {
            val event = AnalyticsDispatcher.pending.poll() ?: break
            android.util.Log.d("BlazeAnalytics", event.toString())
        }
    }
}
