package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Sends the app's analytics events to every registered provider, each event carrying the
 * content keys (such as the selected language).
 */
class Telemetry {
    val providers: MutableList<AnalyticsTracker> = mutableListOf()
    val contentKeys = ContentKeys()
    var application: Application? = null
        private set
    private var currentActivity: () -> Activity? = { null }

    /** Remembers the application and how to reach the activity on screen. */
    fun register(application: Application, activity: () -> Activity?) {
        this.application = application
        currentActivity = activity
        // Providers are added again by each activity that registers.
        providers.clear()
    }

    fun logEvent(name: String, bundle: Bundle) {
        contentKeys.selectedLanguage?.let { bundle.putString("language", it) }
        currentActivity()?.let { bundle.putString("screen_class", it.javaClass.simpleName) }
        for (provider in providers.toList()) {
            // Each provider may clip the values it is given, so each gets a copy.
            provider.logEvent(name.replace("_", provider.getSeparator()), Bundle(bundle))
        }
    }

    fun sendMatchTypeAnalytics(kind: String) {
        logEvent("match_type", Bundle().apply { putString("match_type", kind) })
    }
}
