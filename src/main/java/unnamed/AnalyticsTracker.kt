package unnamed

import android.os.Bundle

/**
 * One analytics provider that Telemetry sends each event to: AppsFlyer, Tealium or the local log.
 */
interface AnalyticsTracker {
    fun getProvider(): AnalyticsPlatform

    fun logEvent(name: String, bundle: Bundle)

    fun logCustomEvent(name: String, bundle: Bundle)

    fun getSeparator(): String
}
