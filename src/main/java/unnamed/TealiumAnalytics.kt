package unnamed

import android.app.Application
import android.os.Bundle
import java.io.File

class TealiumAnalytics(application: Application) : Analytics {

    init {
        val config = q70(0)
        config.a = application
        config.b = setOf(fs.g, di2.n, vda.e)
        config.c = setOf(d71.e)
        config.d = setOf(mt5.j, ht1.b)
        config.e = LinkedHashSet<Any>()
        val separator = File.separatorChar
        val directory = File(
            "${application.filesDir}${separator}tealium${separator}examplesports" +
                "${separator}examplesports-official-app-and${separator}prod"
        )
        config.f = directory
        val options = LinkedHashMap<String, Any>()
        config.g = options
        config.h = ArrayList<Any>()
        config.i = ArrayList<Any>()
        // Builds the whole path if absent; mkdirs returns false without throwing when it already
        // exists.
        directory.mkdirs()
        options["is_lifecycle_autotracking"] = false
        options["crash_reporter_truncate_stack_traces"] = true

        val tealium = l2a(config)
        l2a.y[INSTANCE_ID] = tealium

        // Stored here so the static sendEvent can reach the instance, which only works after one
        // has been constructed.
        MixedLoggerUtils.tealium = tealium
    }

    override fun getPlatform(): AnalyticsPlatform = AnalyticsPlatform.TEALIUM

    override fun trackEvent(eventAction: String, bundle: Bundle) {
        // Each value is shortened so that key and value together stay within 99 characters.
        bundle.keySet().forEach { key ->
            val value = bundle.get(key).toString()
            // For example, a 6-character key such as "screen" keeps at most 93 characters of its
            // value.
            if (value.length > 99 - key.length) {
                bundle.putString(key, value.substring(0, 99 - key.length))
            }
        }
        sendEvent(eventAction, bundle)
    }

    override fun trackLink(eventAction: String, bundle: Bundle) {
        bundle.keySet().forEach { key ->
            val value = bundle.get(key).toString()
            // Uses the same 99-character key-plus-value cap as trackEvent, but always sends the
            // event as "link".
            if (value.length > 99 - key.length) {
                bundle.putString(key, value.substring(0, 99 - key.length))
            }
        }
        sendEvent("link", bundle)
    }

    override fun getSeparator(): String = "."

    companion object {
        private const val INSTANCE_ID = "tealium_instance"

        @JvmStatic
        fun sendEvent(eventAction: String, bundle: Bundle) {
            nda.a.d("---------- TEALIUM ---------")
            nda.a.d("setEvent: $eventAction")
            val map = mutableMapOf<String, Any>()
            bundle.keySet().forEach { key ->
                val value = bundle.getString(key).orEmpty().takeIf { it.isNotEmpty() } ?: "n/a"
                map[key] = value
                nda.a.d("$key = $value")
            }
            MixedLoggerUtils.tealium.a(n2a(eventAction, map))
        }
    }
}
