package unnamed

import com.ixsafen.blazesdk.analytics.models.AnalyticsEvent
import java.util.Locale

/** Completes an event's user part before it is stored: the device's locale. */
class PrepareEventTask(private val event: AnalyticsEvent) {
    suspend operator fun invoke() {
        if (event.user.locale == null) event.user.locale = Locale.getDefault().toLanguageTag()
    }
}
