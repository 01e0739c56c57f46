package unnamed

import com.ixsafen.blazesdk.core.analytics.AnalyticsDoNotTrackLocal
import com.ixsafen.blazesdk.core.analytics.AnalyticsTrackLocal
import com.ixsafen.blazesdk.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

object AnalyticsTracker3 : AnalyticsSink {

    @JvmField
    val pendingEvents = ConcurrentHashMap.newKeySet<String>()

    /**
     * Stores an analytics event in the local database.
     * @param event The [AnalyticsEvent] to be tracked.
     */
    @JvmStatic
        suspend fun trackEvent(event: AnalyticsEvent) {
        // If the "Do Not Track" flag is active, anonymize the user ID.
        if (BlazeSDK.doNotTrack) {
            event.user.external_user_id = null
            event.user.generated_user_id = "do_not_track"
        }

        // Preparation runs on the background dispatcher before the disable check, so it runs even
        // when analytics is disabled.
        withContext(AnalyticsDispatchers.background) { PrepareEventTask(event)() }
        if (BlazeSDK.disableAnalytics) {
            return
        }
        // Events that serialize to null are dropped without being stored.
        val auth = FilterList.serialize(event) ?: return
        // Get the instance of the analytics database.
        val data = BlazeDatabase.instance()

        // Save the event to the appropriate table based on 'Do Not Track' mode.
        if (BlazeSDK.doNotTrack) {
            // Do-not-track events go to their own table. If there is no database instance, the
            // insert is skipped silently.
            data?.analyticsDoNotTrackDao?.insert(
                AnalyticsDoNotTrackLocal(
                    request = auth,
                    response = null,
                    eventType = event.event_action_name
                )
            )
        } else {
            data?.analyticsTrackDao?.insert(
                AnalyticsTrackLocal(
                    request = auth,
                    response = null,
                    eventType = event.event_action_name
                )
            )
        }
    }
}
