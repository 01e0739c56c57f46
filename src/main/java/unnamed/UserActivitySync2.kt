package unnamed

import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus
import com.ixsafen.blazesdk.logger.UserActivityLogId
import com.ixsafen.blazesdk.shared.BlazeSDK

object UserActivitySync {

    /**
     * minSyncCount arrives as text; if it is missing or not a number the minimum is 1, so any
     * single pending item is enough to sync.
     */
    suspend fun postUserActivity(
        percentage: Int = ArchivedData.config?.userActivity?.minSyncCount?.toIntOrNull() ?: 1
    ) {
        val biometricsLoginEnabled = ArchivedData.config?.userActivity?.isEnabled
        // Only an explicit true enables sync. A missing config or a missing flag counts as off.
        if (biometricsLoginEnabled == true) {
            // Users who opted out and anonymous users never sync, even when the config enables it.
            if (BlazeSDK.disableUserActivity || BlazeSDK.isAnonymousUser) {
                return
            }
            val batchSize = ArchivedData.config?.userActivity?.syncBatchSize?.toIntOrNull()
            // A missing or non-numeric syncBatchSize means 100 rows per source.
            syncPendingActivities(percentage, batchSize ?: 100)
        }
    }

    /**
     * Returns true only when a batch was handed to the sender, and flushActivities stops on false.
     * Each of the six sources is read up to batchSize rows, so one call can send up to 6 ×
     * batchSize items. Without a database instance every source is empty.
     */
    suspend fun syncPendingActivities(
        percentage: Int,
        batchSize: Int,
    ): Boolean {
        // Fetch a batch of pending items
        val storyPages = BlazeDatabase.instance()?.getStoryPageDao()?.loadPagesByStatus(batchSize) ?: emptyList()
        val videosViewed = BlazeDatabase.instance()?.getMomentsViewedDao()?.getViewedPage(
            batchSize
        ) ?: emptyList()
        val storyVideosViewed = BlazeDatabase.instance()?.getVideosViewedDao()?.getViewedPage(
            batchSize
        ) ?: emptyList()
        val videosLiked = BlazeDatabase.instance()?.getMomentsLikedDao()?.getLikedPage(
            batchSize
        ) ?: emptyList()
        val storyVideosLiked = BlazeDatabase.instance()?.getVideosLikedDao()?.getLikedPage(
            batchSize
        ) ?: emptyList()
        val interactionStatusDao = BlazeDatabase.instance()?.getInteractionStatusDao()
        // Unsynced interactions are read straight from the DAO's database
        val interactions = if (interactionStatusDao != null) {
            val db = (interactionStatusDao as InteractionStatusDaoImpl).db
            // The single bound argument is the LIMIT, set to batchSize below.
            val query = bs8.a(1, "SELECT * FROM interactions_status WHERE is_synced = 0 LIMIT ?")
            query.bindLong(1, batchSize.toLong())
            // Room throws here if the caller is inside a suspending transaction, because this
            // query runs blocking on the current thread.
            db.assertNotSuspendingTransaction()
            val cursor = db.query(query, null)
            try {
                // Columns are found by name, so the table's column order does not matter.
                val interactionIdIndex = iyf.y(cursor, "interaction_id")
                val interactedValueIndex = iyf.y(cursor, "interacted_value")
                val interactionTypeIndex = iyf.y(cursor, "interaction_type")
                val isSyncedIndex = iyf.y(cursor, "is_synced")
                val modifiedAtIndex = iyf.y(cursor, "modified_at")
                val result = ArrayList<InteractionStatus>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        InteractionStatus(
                            if (cursor.isNull(interactionIdIndex)) null else cursor.getString(interactionIdIndex),
                            if (cursor.isNull(interactedValueIndex)) null else cursor.getString(interactedValueIndex),
                            if (cursor.isNull(interactionTypeIndex)) null else cursor.getString(interactionTypeIndex),
                            cursor.getInt(isSyncedIndex) != 0,
                            cursor.getLong(modifiedAtIndex)
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                query.b()
            }
        } else {
            emptyList()
        }

        val totalCount =
            storyPages.size + videosViewed.size + storyVideosViewed.size + videosLiked.size + storyVideosLiked.size + interactions.size

        // percentage acts as a minimum item count. For example, 3 pending items with percentage 5
        // send nothing. An empty batch never sends, even when percentage is 0.
        if (totalCount <= 0 || totalCount < percentage) {
            return false
        }

        Analytics.logEvent(UserActivityLogId.SYNC) {
            "Syncing user activity: storyPages=${storyPages.size}, momentsViewed=${videosViewed.size}, " +
                    "videosViewed=${storyVideosViewed.size}, momentsLiked=${videosLiked.size}, " +
                    "videosLiked=${storyVideosLiked.size}, interactions=${interactions.size}"
        }
        UserActivitySender.sendActivities(
            storyPages,
            videosViewed,
            storyVideosViewed,
            videosLiked,
            storyVideosLiked,
            interactions
        )
        return true
    }

    // Synchronously go over all the pending user activities and send them to backend
    internal suspend fun flushActivities() {
        // Post all the pending activities to the server.
        var i = 0
        Analytics.logEvent(UserActivityLogId.FLUSH) { "Flushing user activity" }
        // At most 10 batches are sent per flush
        while (i < 10) {
            // The counter rises before each attempt, so it equals the number of batches tried.
            i++
            if (!syncPendingActivities(0, 1000)) {
                break
            }
        }
        if (i >= 10) {
            Analytics.log(UserActivityLogId.FLUSH, LogLevel.WARN) { "Stopped flushing user activity after 10 batches" }
        }
        Analytics.logEvent(UserActivityLogId.FLUSH) { "Finished flushing user activity" }
    }
}
