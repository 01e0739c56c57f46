package unnamed

import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.core.analytics.AnalyticsDoNotTrackLocal
import com.ixsafen.blazesdk.core.analytics.AnalyticsTrackLocal

/** One of the SDK's tables of analytics events waiting to be sent (tracked, or do-not-track). */
class AnalyticsTrackStore(private val database: RoomDatabase, private val table: String) {
    suspend fun insert(event: AnalyticsTrackLocal) = insert(event.request, event.response, event.eventType)

    suspend fun insert(event: AnalyticsDoNotTrackLocal) = insert(event.request, event.response, event.eventType)

    private suspend fun insert(request: String, response: String?, eventType: String) =
        database.write("INSERT INTO `$table` (`request`,`response`,`event_type`) VALUES (?,?,?)", request, response, eventType)
}
