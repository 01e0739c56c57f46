package unnamed

import android.app.Application
import android.os.Bundle

/**
 * The provider that keeps events on the device: each one goes to the app's log with its pairs.
 */
class LocalAnalytics(val application: Application) : AnalyticsTracker {
    override fun getProvider(): AnalyticsPlatform = AnalyticsPlatform.LOCAL

    override fun logEvent(name: String, bundle: Bundle) {
        Log2.d("event $name: " + bundle.keySet().joinToString { "$it = ${bundle.get(it)}" })
    }

    override fun logCustomEvent(name: String, bundle: Bundle) {
        logEvent(name, bundle)
    }

    override fun getSeparator(): String = "_"
}
