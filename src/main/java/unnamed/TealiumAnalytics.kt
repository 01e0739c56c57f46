/*
 * Sends analytics events to Tealium. The constructor sets up a configuration and registers one
 * Tealium instance under a fixed id. logEvent and logCustomEvent shorten bundle values and then
 * call the static sendEvent, which turns the bundle into a string map and tracks it on that
 * instance.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import com.tealium.core.Environment
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.dispatcher.TealiumEvent

class TealiumAnalytics(application: Application) : AnalyticsTracker {

    init {
        val config = TealiumConfig(application, "examplesports", "examplesports-official-app-and", Environment.PROD)
        val options = config.options
        // The Tealium directory is created before the instance is registered with this config.
        config.tealiumDirectory.mkdirs()
        options["is_lifecycle_autotracking"] = false
        options["crash_reporter_truncate_stack_traces"] = true

        // Kept by name, so the static sendEvent can reach the instance, which only works after one
        // has been constructed.
        Tealium.create(INSTANCE_ID, config)
    }

    override fun getProvider(): AnalyticsPlatform = AnalyticsPlatform.TEALIUM

    override fun logEvent(eventAction: String, bundle: Bundle) {
        // Each value is shortened so that key and value together stay within 99 characters.
        bundle.keySet().forEach { key ->
            val value = bundle.get(key).toString()
            // For the 4-character key "team", a 120-character value is cut to its first 95
            // characters.
            if (value.length > 99 - key.length) {
                bundle.putString(key, value.substring(0, 99 - key.length))
            }
        }
        sendEvent(eventAction, bundle)
    }

    override fun logCustomEvent(eventAction: String, bundle: Bundle) {
        bundle.keySet().forEach { key ->
            val value = bundle.get(key).toString()
            if (value.length > 99 - key.length) {
                bundle.putString(key, value.substring(0, 99 - key.length))
            }
        }
        // Unlike logEvent, the given action is not used, and the event is always tracked as
        // "link".
        sendEvent("link", bundle)
    }

    override fun getSeparator(): String = "."

    companion object {
        private const val INSTANCE_ID = "tealium_instance"

        @JvmStatic
        fun sendEvent(eventAction: String, bundle: Bundle) {
            Log2.d("---------- TEALIUM ---------")
            Log2.d("setEvent: $eventAction")
            val map = mutableMapOf<String, Any>()
            bundle.keySet().forEach { key ->
                val value = bundle.get(key)?.toString().orEmpty().takeIf { it.isNotEmpty() } ?: "n/a"
                map[key] = value
                Log2.d("$key = $value")
            }
            // If no instance has been created under this id, ?. turns this into a no-op and the
            // event is dropped.
            Tealium[INSTANCE_ID]?.track(TealiumEvent(eventAction, map))
        }
    }
}
