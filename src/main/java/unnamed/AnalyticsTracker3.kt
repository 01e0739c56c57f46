package unnamed

import com.ixsafen.blazesdk.analytics.AnalyticsDoNotTrackLocal
import com.ixsafen.blazesdk.analytics.AnalyticsTrackLocal
import com.ixsafen.blazesdk.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object AnalyticsTracker3 : AnalyticsSink {

    @JvmField
    val pendingEvents = ConcurrentHashMap.newKeySet<String>()

    /**
     * Stores an analytics event in the local database.
     * @param event The [AnalyticsEvent] to be tracked.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun trackEvent(event: AnalyticsEvent) {
        // If the "Do Not Track" flag is active, anonymize the user ID.
        if (BlazeSDK.doNotTrack) {
            event.user.external_user_id = null
            event.user.generated_user_id = "do_not_track"
        }

        // Preparation runs on the background dispatcher before the disable check, so it runs even
        // when analytics is disabled.
        withContext(AnalyticsDispatchers.background, PrepareEventTask(event, null) as suspend CoroutineScope.() -> Any?)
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
                    event_details = auth,
                    initData = "",
                    uniique_id = ""
                )
            )
        } else {
            data?.analyticsTrackDao?.insert(
                AnalyticsTrackLocal(
                    event_details = auth,
                    initData = "",
                    uniique_id = ""
                )
            )
        }
    }
}
