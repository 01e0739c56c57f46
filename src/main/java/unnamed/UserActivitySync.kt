/*
 * Keeps the local record of a user's activity (viewed story pages, viewed and liked moments and
 * videos, interaction answers) in step with the server in both directions. fetchUserActivity pulls
 * the server state and merges it into the database DAOs and the in-memory caches; the server's
 * liked lists win, so local likes it lacks are deleted and un-liked. In the other direction,
 * syncPendingActivities reads batches of unsynced rows and hands them to a sender, and
 * sendActivities posts deduplicated ids and marks the sent rows synced only after a success
 * result. clearLocalData and switchUser wipe this state, and totalActivities holds the last
 * fetched totals.
 */
package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.StringUtil

import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import com.ixsafen.blazesdk.features.stories.models.local.StoryPageStatus
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.features.videos.models.local.VideoLikedStatus
import com.ixsafen.blazesdk.features.videos.models.local.VideoViewed
import com.ixsafen.blazesdk.interactions.models.local.InteractionStatus
import com.ixsafen.blazesdk.logger.UserActivityLogId
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.user_activity.models.requests.InteractionRequestDTO
import com.ixsafen.blazesdk.user_activity.models.requests.UserActivityRequest
import com.ixsafen.blazesdk.user_activity.models.requests.VideoActivityRequestDTO
import com.ixsafen.blazesdk.user_activity.models.responses.TotalActivities
import com.ixsafen.blazesdk.user_activity.models.responses.UserActivityResponse
import com.ixsafen.blazesdk.user_activity.models.responses.VideoActivityResponseDTO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserActivitySync {
    @Volatile
    var totalActivities: TotalActivities? = null

    /**
     * Wipes every activity table plus the cached totals. Only the interaction-status clear is
     * inside the try, so an exception from one of the five DAO clears above it propagates to the
     * caller.
     */
    internal fun clearLocalData() {
        AppLogger.debug(UserActivityLogId.CLEAR) { "Clearing all user-related local data..." }
        totalActivities = null
        // Each call re-fetches the database instance, so a null instance skips that table's clear
        // without failing.
        BlazeDatabase.instance()?.getStoryPageDao()?.clearPages()
        BlazeDatabase.instance()?.getMomentsLikedDao()?.clear()
        BlazeDatabase.instance()?.getMomentsViewedDao()?.clear()
        BlazeDatabase.instance()?.getVideosLikedDao()?.clear()
        BlazeDatabase.instance()?.getVideosViewedDao()?.clear()
        try {
            // The cast needs the generated implementation type because its db and clearStatement
            // members are used directly; if the DAO is some other type, the cast throws and the
            // catch below reports it.
            val dao = BlazeDatabase.instance()?.getInteractionStatusDao() as InteractionStatusDaoImpl?
            if (dao != null) {
                // Runs the DAO's prepared clear statement
                val db = dao.db
                // Room forbids this blocking write inside a suspending transaction, so the check
                // fails fast there.
                db.assertNotSuspendingTransaction()
                val clearStatement = dao.clearStatement
                // The prepared statement is borrowed from the DAO's shared pool and must go back
                // through release in the finally, even when the update throws.
                val statement = clearStatement.acquire()
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    // Without this flag, endTransaction rolls the delete back.
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                    clearStatement.release(statement)
                }
            }
        } catch (t: Throwable) {
            // Errors are reported to the global catcher rather than rethrown, so a failed
            // interaction clear does not stop the caller.
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    private fun markInteractionsSynced(ids: ArrayList<String>) {
        // With no database instance this silently does nothing, and the rows stay unsynced.
        val dao = BlazeDatabase.instance()?.getInteractionStatusDao() ?: return
        val db = (dao as InteractionStatusDaoImpl).db
        db.assertNotSuspendingTransaction()
        val builder = StringBuilder()
        builder.append("UPDATE interactions_status SET is_synced = 1 WHERE interaction_id IN (")
        // Appends one "?" per id, comma separated. For example, 3 ids give "... IN (?,?,?)", bound
        // in order below.
        StringUtil.appendPlaceholders(builder, ids.size)
        val statement = db.compileStatement(builder.append(")").toString())
        // SQLite bind positions start at 1, not 0.
        var index = 1
        for (id in ids) {
            if (id == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, id)
            }
            index++
        }
        // The single UPDATE covers every id, and the transaction commits it as one write.
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Fetches the server's view of the user's activity and merges it locally. shouldApply is
     * evaluated only after the response arrives, so the caller can decide at that point to drop
     * the result; a null predicate always applies it.
     */
    internal suspend fun fetchUserActivity(shouldApply: (() -> Boolean)?) {
        when (val result = withContext(
            Dispatchers.IO,
            ApiCallCoroutine(false, FetchUserActivityCoroutine(null), null)
        )) {
            is SuccessResult -> {
                // The cast assumes the fetch coroutine's success payload is a
                // UserActivityResponse; any other type throws a ClassCastException here.
                val body = result.data as UserActivityResponse
                if (shouldApply == null || shouldApply()) {
                    // Each missing list becomes empty, so the sync steps below still run. For the
                    // liked lists, an empty list means every local like is removed.
                    val storyPages = body.viewedStoryPages ?: emptyList()
                    val viewedMoments = body.viewedMoments ?: emptyList()
                    val likedMoments = body.likedMoments ?: emptyList()
                    val interactions = body.interactionResponses ?: emptyList()
                    val viewedVideos = body.viewedVideos ?: emptyList()
                    val likedVideos = body.likedVideos ?: emptyList()
                    AppLogger.debug(UserActivityLogId.UPSERT) { "Upserting fetched user activity" }
                    StoriesRepositoryImpl.syncViewedPages(storyPages)
                    MomentsLocalCache.syncViewedMoments(viewedMoments)
                    syncLikedMoments(likedMoments)
                    InteractionsLocalCache.sync(interactions)
                    syncViewedVideos(viewedVideos)
                    syncLikedVideos(likedVideos)
                    // Totals are stored last, after all the merges above have run.
                    totalActivities = body.totalActivities
                }
            }
            is FailureResult -> {
                // A failure changes no local data; the only difference between the two branches is
                // whether an exception is available to log.
                val exception = result.exception
                if (exception != null) {
                    AppLogger.error(
                        UserActivityLogId.FETCH,
                        exception
                    ) { "FailureResult fetching activity from server" }
                } else {
                    AppLogger.failure(UserActivityLogId.FETCH) {
                        "Failed fetching activity from server with FailureResult type"
                    }
                }
            }
        }
    }

    /**
     * Makes the server's liked-moment list authoritative. For example, with local likes {a,b} and
     * server list [b,c], a is deleted and un-liked in the cache, b keeps its stored modifiedAt,
     * and c is stored with the current time. Both b and c end up marked as liked and synced.
     */
    private fun syncLikedMoments(likedMoments: List<String>) {
        try {
            val serverSet = likedMoments.toSet()
            val localLiked =
                BlazeDatabase.instance()?.getMomentsLikedDao()?.getAll().orEmpty()
            // Local likes that are missing from the server response
            val toDemote = localLiked.filter { it !in serverSet }
            // The server list is turned into a set first, so each membership test above is a hash
            // lookup rather than a list scan.
            if (toDemote.isNotEmpty()) {
                BlazeDatabase.instance()?.getMomentsLikedDao()?.let {
                    // The delete result goes through DaoResults.check.
                    DaoResults.check(it.deleteByIds(toDemote))
                }
                // updateServer = false keeps these server-driven changes from being queued back to
                // the server.
                toDemote.forEach { id ->
                    MomentsLocalCache.setLiked(
                        context = null,
                        momentId = id,
                        liked = false,
                        updateServer = false
                    )
                }
            }
            // Timestamps of moments already stored are kept, so re-confirming a like does not bump
            // its modifiedAt.
            val existing = BlazeDatabase.instance()?.getMomentsLikedDao()
                ?.getMomentsByIds(likedMoments)
                ?.associate { it.momentId to it.modifiedAt } ?: emptyMap()
            val updatedPayload = likedMoments.map {
                MomentLikedStatus(
                    momentId = it,
                    isLiked = true,
                    isSynced = true,
                    modifiedAt = existing[it] ?: System.currentTimeMillis()
                )
            }
            // Rows are written with isSynced = true, so syncPendingActivities does not pick them
            // up to send again.
            BlazeDatabase.instance()?.getMomentsLikedDao()?.update(updatedPayload)
            likedMoments.forEach { id ->
                MomentsLocalCache.setLiked(
                    context = null,
                    momentId = id,
                    liked = true,
                    updateServer = false
                )
            }
        } catch (t: Throwable) {
            // Any failure here is reported and swallowed, so fetchUserActivity still goes on to
            // the video and interaction syncs.
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    /**
     * Merges server watch progress into the viewed-videos table and into any cached playlist that
     * holds the same video. lastReadPoint is in seconds and is stored as milliseconds, so 12
     * becomes 12000f.
     */
    private fun syncViewedVideos(viewedVideos: List<VideoActivityResponseDTO>) {
        val viewedVideosCache = viewedVideos.map {
            VideoEntry(
                it.videoId,
                it.lastReadPoint,
                it.isFullyRead
            )
        }
        try {
            BlazeDatabase.instance()?.getVideosViewedDao()?.let { dao ->
                val currentViewedMap = dao.getVideosByIds(viewedVideosCache.map { it.id })
                    .associateBy { it.videoId }
                val updatedViewedVideos = viewedVideosCache.map {
                    val existing = currentViewedMap[it.id]
                    // Read status only ever turns on. A video already read locally stays read even
                    // if the server reports it unread.
                    val isRead = existing?.isRead == true || it.isRead
                    VideoViewed(
                        videoId = it.id,
                        isViewed = true,
                        lastViewedMs = (it.lastReadPoint * 1000L).toFloat(),
                        isRead = isRead,
                        modifiedAt = when {
                            // modifiedAt is refreshed only for a new row, a video newly read, or
                            // progress beyond the stored position. Example: stored 30000 ms,
                            // server 25 s gives 25000 < 30000, so the old timestamp is kept, while
                            // lastViewedMs still becomes 25000.
                            existing == null -> System.currentTimeMillis()
                            it.isRead && !existing.isRead -> System.currentTimeMillis()
                            (it.lastReadPoint * 1000L).toFloat() > existing.lastViewedMs -> System.currentTimeMillis()
                            else -> existing.modifiedAt
                        },
                    )
                }
                // Rows are written as given, so lastViewedMs is always the server value, even when
                // it is lower than the stored one.
                dao.update(updatedViewedVideos)
                // Every cached playlist is scanned for each video, and only the first entry with a
                // matching id in each playlist is updated in place.
                updatedViewedVideos.forEach { watched ->
                    PlaylistCache.cachedPlaylists.forEach { item ->
                        val updated = item.value.firstOrNull { video ->
                            video.id == watched.videoId
                        }
                        updated?.apply {
                            this.isRead = watched.isRead
                            this.lastViewedMs = watched.lastViewedMs
                            // A read event and a flow publish are posted for the playlist key when
                            // the merged row is read, whether or not it was already read before.
                            if (watched.isRead) {
                                PlaylistCache.readEvents.post(item.key)
                                PlaylistCache.flow.publish(item.key)
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    /**
     * Same server-authoritative merge as syncLikedMoments, applied to the video likes table and to
     * PlaylistCache.
     */
    private fun syncLikedVideos(likedVideos: List<String>) {
        try {
            val serverSet = likedVideos.toSet()
            val localLiked =
                BlazeDatabase.instance()?.getVideosLikedDao()?.getAll().orEmpty()
            // Local likes that are missing from the server response
            val toDemote = localLiked.filter { it !in serverSet }
            if (toDemote.isNotEmpty()) {
                BlazeDatabase.instance()?.getVideosLikedDao()?.let {
                    DaoResults.check(it.deleteByIds(toDemote))
                }
                toDemote.forEach { id ->
                    PlaylistCache.setLiked(
                        context = null,
                        videoId = id,
                        liked = false,
                        updateServer = false
                    )
                }
            }
            val existing = BlazeDatabase.instance()?.getVideosLikedDao()
                ?.getVideosByIds(likedVideos)
                ?.associate { it.videoId to it.modifiedAt } ?: emptyMap()
            val updatedPayload = likedVideos.map {
                VideoLikedStatus(
                    videoId = it,
                    isLiked = true,
                    isSynced = true,
                    modifiedAt = existing[it] ?: System.currentTimeMillis()
                )
            }
            BlazeDatabase.instance()?.getVideosLikedDao()?.update(updatedPayload)
            likedVideos.forEach { id ->
                PlaylistCache.setLiked(
                    context = null,
                    videoId = id,
                    liked = true,
                    updateServer = false
                )
            }
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }

    /**
     * Syncs pending activity first, then wipes local data only when a non-blank user id is given.
     * A null or blank id keeps the current data. Any throwable turns into a FetchFailure result.
     */
    internal suspend fun switchUser(userId: String?) : ApiResult<Unit> {
        return try {
            // Pending uploads are attempted only when the remote settings enable user activity and
            // the SDK flags neither disable it nor mark the user as anonymous.
            if (AnalyticsConfigs.current?.settings?.userActivityEnabled == true && !BlazeSDK.disableUserActivity && !BlazeSDK.isAnonymousUser) {
                UserActivityUploader.syncPendingActivities()
            }
            if (!userId.isNullOrBlank()) {
                clearLocalData()
            }
            SuccessResult(Unit)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
            FetchFailure()
        }
    }

    /**
     * Posts one batch of activities and, on success, marks exactly these entries as synced. On
     * failure nothing is written, so the same rows are picked up again by a later batch query.
     */
    internal suspend fun sendActivities(
        storyPages: List<StoryPageStatus>,
        momentsViewed: List<MomentViewed>,
        videosViewed: List<VideoViewed>,
        likedMoments: List<String>,
        likedVideos: List<String>,
        interactions: List<InteractionStatus>
    ) {
        // toSet().toList() removes duplicate ids while keeping first-seen order; ifEmpty turns an
        // empty list into null for the request.
        val storyPagesIds = storyPages.map { it.pageId }.toSet().toList().ifEmpty { null }
        val viewedMomentsIds = momentsViewed.map { it.momentId }.toSet().toList().ifEmpty { null }
        // Milliseconds are converted to whole seconds by truncation, so 12500.7f becomes 12500,
        // then 12.5, then 12. Only the first entry per videoId is sent.
        val viewedVideos = videosViewed.map {
            VideoActivityRequestDTO(
                videoId = it.videoId,
                lastReadPoint = (it.lastViewedMs.toLong() / 1000.0).toInt(), // seconds
                isFullyRead = it.isRead
            )
        }.distinctBy { it.videoId }.ifEmpty { null }
        val likedMomentsIds = likedMoments.toSet().toList().ifEmpty { null }
        val likedVideosIds = likedVideos.toSet().toList().ifEmpty { null }
        val interactionResponses = interactions.map {
            InteractionRequestDTO(
                interactionId = it.interactionId,
                interactionValue = it.interactionValue
            )
        }.distinctBy { it.interactionId }.ifEmpty { null }
        val payload = UserActivityRequest(
            storyPagesIds,
            viewedMomentsIds,
            viewedVideos,
            likedMomentsIds,
            likedVideosIds,
            interactionResponses
        )
        // The request runs on the IO dispatcher; the outcome decides whether the local rows are
        // marked synced.
        when (withContext(
            Dispatchers.IO,
            ApiCallCoroutine(false, PostUserActivityCoroutine(payload, null), null)
        )) {
            is SuccessResult -> {
                try {
                    // The entity objects are flagged in memory and then written back. The
                    // interactions take a separate path that updates by id.
                    storyPages.forEach { it.setSynced(true) }
                    BlazeDatabase.instance()?.getStoryPageDao()?.saveTitle(storyPages)

                    momentsViewed.forEach { it.setSynced(true) }
                    BlazeDatabase.instance()?.getMomentsViewedDao()?.insertAll(momentsViewed)

                    videosViewed.forEach { it.setSynced(true) }
                    BlazeDatabase.instance()?.getVideosViewedDao()?.update(videosViewed)

                    BlazeDatabase.instance()?.getMomentsLikedDao()?.markSynced(likedMoments)
                    BlazeDatabase.instance()?.getVideosLikedDao()?.markSynced(likedVideos)

                    // Interaction rows are matched by interactionId in one IN query, built by
                    // markInteractionsSynced.
                    markInteractionsSynced(interactions.map { it.interactionId }.toCollection(ArrayList()))
                    AppLogger.debug(UserActivityLogId.SYNC) { "Marked activities as synced in local database" }
                } catch (t: Throwable) {
                    // A failed local update leaves some rows unsynced even though the server
                    // accepted them; they can be sent again later.
                    BlazeSDK.globalThrowableCatcher(t, null)
                }
            }
            is FailureResult -> { /* Local entries stay unsynced */ }
        }
    }


    /**
     * The default threshold comes from the remote config minSyncCount; if it is missing or not
     * numeric, the threshold is 1.
     */
    suspend fun postUserActivity(
        percentage: Int = ArchivedData.config?.userActivity?.minSyncCount?.toIntOrNull() ?: 1
    ) {
        // Syncing happens only when this flag is exactly true; a null config skips it, just like
        // false.
        val biometricsLoginEnabled = ArchivedData.config?.userActivity?.isEnabled
        if (biometricsLoginEnabled == true) {
            if (BlazeSDK.disableUserActivity || BlazeSDK.isAnonymousUser) {
                return
            }
            // A missing or non-numeric syncBatchSize falls back to 100 rows per table.
            val batchSize = ArchivedData.config?.userActivity?.syncBatchSize?.toIntOrNull()
            syncPendingActivities(percentage, batchSize ?: 100)
        }
    }

    /**
     * Reads up to batchSize unsynced rows from each of the six sources, so one call may send up to
     * 6 × batchSize items. It returns false without sending when nothing is pending or the total
     * is below percentage. For example, a threshold of 5 with 3 pending items returns false.
     */
    suspend fun syncPendingActivities(
        percentage: Int,
        batchSize: Int,
    ): Boolean {
        // Fetch a batch of pending items
        val storyPages = BlazeDatabase.instance()?.getStoryPageDao()?.loadPagesByStatus(batchSize) ?: emptyList()
        // Despite its name, this list is read from the moments-viewed DAO. The lists are passed to
        // the sender positionally, so their order in the call below matters.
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
            // The raw query is bound to the batch limit and reads only rows whose is_synced is 0.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM interactions_status WHERE is_synced = 0 LIMIT ?", 1)
            query.bindLong(1, batchSize.toLong())
            db.assertNotSuspendingTransaction()
            // Column indexes are resolved by name once, so the columns may appear in any order in
            // the table.
            val cursor = db.query(query, null)
            try {
                val interactionIdIndex = getColumnIndexOrThrow(cursor, "interaction_id")
                val interactedValueIndex = getColumnIndexOrThrow(cursor, "interacted_value")
                val interactionTypeIndex = getColumnIndexOrThrow(cursor, "interaction_type")
                val isSyncedIndex = getColumnIndexOrThrow(cursor, "is_synced")
                val modifiedAtIndex = getColumnIndexOrThrow(cursor, "modified_at")
                // The list is sized from the cursor count, and each row becomes an
                // InteractionStatus; the three text columns map SQL NULL to null.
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
                // The cursor is closed and the pooled query released even when reading a row
                // throws.
                cursor.close()
                query.release()
            }
        } else {
            emptyList()
        }

        val totalCount =
            storyPages.size + videosViewed.size + storyVideosViewed.size + videosLiked.size + storyVideosLiked.size + interactions.size

        // totalCount <= 0 stops an empty batch even when percentage is 0 or negative, as it is in
        // flushActivities.
        if (totalCount <= 0 || totalCount < percentage) {
            return false
        }

        Analytics.logEvent(UserActivityLogId.SYNC) {
            "Syncing user activity: storyPages=${storyPages.size}, momentsViewed=${videosViewed.size}, " +
                    "videosViewed=${storyVideosViewed.size}, momentsLiked=${videosLiked.size}, " +
                    "videosLiked=${storyVideosLiked.size}, interactions=${interactions.size}"
        }
        // The arguments are passed in the same order as the lists above; the moments lists come
        // before the video lists.
        UserActivitySender.sendActivities(
            storyPages,
            videosViewed,
            storyVideosViewed,
            videosLiked,
            storyVideosLiked,
            interactions
        )
        // True means only that a batch was handed to the sender, not that the server accepted it.
        return true
    }

    // Synchronously go over all the pending user activities and send them to backend
    internal suspend fun flushActivities() {
        // Post all the pending activities to the server.
        var i = 0
        // Drains the backlog in batches of up to 1000 rows per table, with the send threshold set
        // to 0.
        Analytics.logEvent(UserActivityLogId.FLUSH) { "Flushing user activity" }
        // At most 10 batches are sent per flush
        while (i < 10) {
            i++
            if (!syncPendingActivities(0, 1000)) {
                break
            }
        }
        // This warning is logged whenever the counter reaches 10, which includes a loop that ran
        // 10 times before ending.
        if (i >= 10) {
            Analytics.log(UserActivityLogId.FLUSH, LogLevel.WARN) { "Stopped flushing user activity after 10 batches" }
        }
        Analytics.logEvent(UserActivityLogId.FLUSH) { "Finished flushing user activity" }
    }
}
