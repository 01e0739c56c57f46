/*
 * Sends stored analytics events to the server in batches and removes them locally once the server
 * has accepted them or has rejected them as unprocessable. flushTrack and flushDoNotTrack follow
 * the same path: fetch up to limit rows from their DAO, parse each stored request, send the batch
 * through SafeApiCall, then delete, log or keep the rows depending on the result. Both share
 * consecutiveFailures and throttler. A success whose deletion works clears the failure count and
 * the throttle, while other remote failures go through logThrottledError. flushInBackground
 * alternates the two flushes until neither makes progress or 20 rounds have run.
 */
package unnamed

import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.logger.AnalyticsLogId
import com.ixsafen.blazesdk.shared.BlazeSDK

object RetryPolicy2 {
    /**
     * Counts remote failures since the last successful delete. It is raised in logThrottledError
     * and set back to zero only after a successful send whose rows were deleted.
     */
    private var consecutiveFailures: Int = 0
    /**
     * Read once, when the object is first used. If BlazeDatabase.instance() gives null, the
     * matching flush always returns false and nothing is sent.
     */
    private val trackDao = BlazeDatabase.instance()?.analyticsTrackDao
    private val doNotTrackDao = BlazeDatabase.instance()?.analyticsDoNotTrackDao
    /**
     * Config strings are parsed with toIntOrNull, so a missing or non-numeric value falls back to
     * the default, for example "abc" gives 1.
     */
    private val trackRetryLimit =
        StreamRegistry.appConfigs?.analyticsConfigs?.trackRetry?.toIntOrNull() ?: 1
    /**
     * The number of rows fetched per background batch. With 80 and the 20-round cap, one
     * background run sends at most 1600 events of each kind.
     */
    private val bulkBatchSize =
        StreamRegistry.appConfigs?.analyticsConfigs?.bulkBatch?.toIntOrNull() ?: 80
    private val flushRetryLimit =
        StreamRegistry.appConfigs?.analyticsConfigs?.flushRetry?.toIntOrNull() ?: 3

    // Limits remote error logging to one entry per interval.
    private val throttler = FlushThrottle(
        interval = 60_000L
    )

    /**
     * Returns true only when this batch's rows were deleted. A missing DAO, an empty queue, a
     * retryable failure or a failed delete all give false, which flushInBackground treats as "stop
     * flushing this kind".
     */
    suspend fun flushTrack(limit: Int, isForeground: Boolean): Boolean {
        val dao = trackDao ?: return false
        val events = dao.fetch(limit)
        if (events.isEmpty()) return false
        if (isForeground) {
            Analytics.log(
                logId = AnalyticsLogId.FLUSH_EVENTS,
                data = { "Flushing ${events.size} track events" }
            )
        }
        val eventIds = events.map { it.id }
        // A new LabelFormatter is created for each event to turn its stored request string into an
        // EventRequest.
        val eventRequests = events.map { LabelFormatter().parse(EventRequest::class.java, it.request) }
        var flushResultHasBeenProcessed = false
        val result = SafeApiCall.safeApiCall {
            SendAnalyticsInteractor().sendAnalytics(eventRequests)
        }
        if (result is SuccessResult) {
            try {
                // Only the ids that were fetched and sent are deleted, so rows added while the
                // request was in flight stay queued.
                dao.deleteEvents(eventIds)
                flushResultHasBeenProcessed = true
                consecutiveFailures = 0
                synchronized(throttler) {
                    // Clearing lastTime lets the very next remote failure be logged at once
                    // instead of waiting out the interval.
                    throttler.lastTime = null
                }
            } catch (throwable: Throwable) {
                // A failed delete here is only reported to globalThrowableCatcher, not to
                // analytics. The rows stay stored and the result stays false, so they are sent
                // again on a later flush.
                BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
            }
        }
        if (result is FailureResult) {
            try {
                // At this point the flag is still false, because a result is never both success
                // and failure. Retryable failures therefore keep the rows and report no progress.
                if (result !is UnprocessableEntityHttpErrorRemote) {
                    logThrottledError(
                        logId = AnalyticsLogId.TRACK_BULK_REMOTE_ERROR,
                        result = result,
                    )
                    return flushResultHasBeenProcessed
                }
                val throwable = result.throwable
                if (throwable != null) {
                    Analytics.logException(
                        logId = AnalyticsLogId.TRACK_UNPROCESSABLE_ENTITY,
                        throwable = throwable,
                        data = { "Unprocessable entity: $result" },
                    )
                } else {
                    Analytics.logWithoutException(
                        logId = AnalyticsLogId.TRACK_UNPROCESSABLE_ENTITY,
                        data = { "Unprocessable entity: $result" },
                    )
                }
            } catch (throwable: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
                // If logging the unprocessable entity throws, the rows are not deleted, so the
                // same batch is tried again later.
                return flushResultHasBeenProcessed
            }
            // Events the server cannot process are dropped so they are not sent again.
            try {
                dao.deleteEvents(eventIds)
                flushResultHasBeenProcessed = true
            } catch (throwable: Throwable) {
                // The nested try keeps a failing log call from escaping the flush. Either way the
                // flag stays false, so the rows remain stored.
                try {
                    Analytics.logException(
                        logId = AnalyticsLogId.TRACK_LOCAL_STORAGE_DELETION_ERROR,
                        throwable = throwable,
                        data = { "Failed to delete events: ${throwable.message}" },
                    )
                    BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
                } catch (logThrowable: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(logThrowable, null)
                }
            }
        }
        return flushResultHasBeenProcessed
    }

    /**
     * Works like flushTrack on the do-not-track queue. The one difference is that a failed delete
     * after a success is also logged to analytics, and not only passed to globalThrowableCatcher.
     */
    suspend fun flushDoNotTrack(limit: Int, isForeground: Boolean): Boolean {
        val dao = doNotTrackDao ?: return false
        val events = dao.fetch(limit)
        if (events.isEmpty()) return false
        if (isForeground) {
            Analytics.log(
                logId = AnalyticsLogId.FLUSH_EVENTS,
                data = { "Flushing ${events.size} do not track events" }
            )
        }
        val eventIds = events.map { it.id }
        val eventRequests = events.map { LabelFormatter().parse(EventRequest::class.java, it.request) }
        var flushResultHasBeenProcessed = false
        val result = SafeApiCall.safeApiCall {
            SendDoNotTrackInteractor().sendDoNotTrack(eventRequests)
        }
        if (result is SuccessResult) {
            try {
                dao.deleteEvents(eventIds)
                flushResultHasBeenProcessed = true
                consecutiveFailures = 0
                synchronized(throttler) {
                    throttler.lastTime = null
                }
            } catch (throwable: Throwable) {
                Analytics.logException(
                    logId = AnalyticsLogId.DO_NOT_TRACK_LOCAL_STORAGE_DELETION_ERROR,
                    throwable = throwable,
                    data = { "Failed to delete events: ${throwable.message}" },
                )
                BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
            }
        }
        if (result is FailureResult) {
            try {
                if (result !is UnprocessableEntityHttpErrorRemote) {
                    logThrottledError(
                        logId = AnalyticsLogId.DO_NOT_TRACK_BULK_REMOTE_ERROR,
                        result = result,
                    )
                    return flushResultHasBeenProcessed
                }
                val throwable = result.throwable
                if (throwable != null) {
                    Analytics.logException(
                        logId = AnalyticsLogId.DO_NOT_TRACK_UNPROCESSABLE_ENTITY,
                        throwable = throwable,
                        data = { "Unprocessable entity: $result" },
                    )
                } else {
                    Analytics.logWithoutException(
                        logId = AnalyticsLogId.DO_NOT_TRACK_UNPROCESSABLE_ENTITY,
                        data = { "Unprocessable entity: $result" },
                    )
                }
            } catch (throwable: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
                return flushResultHasBeenProcessed
            }
            // Events the server cannot process are dropped so they are not sent again.
            try {
                dao.deleteEvents(eventIds)
                flushResultHasBeenProcessed = true
            } catch (throwable: Throwable) {
                try {
                    Analytics.logException(
                        logId = AnalyticsLogId.DO_NOT_TRACK_LOCAL_STORAGE_DELETION_ERROR,
                        throwable = throwable,
                        data = { "Failed to delete events: ${throwable.message}" },
                    )
                    BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
                } catch (logThrowable: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(logThrowable, null)
                }
            }
        }
        return flushResultHasBeenProcessed
    }

    private val flushScope = FlushJob(null)

    @JvmStatic
    fun logThrottledError(logId: AnalyticsLogId, result: FailureResult) {
        consecutiveFailures++
        val shouldLog = synchronized(throttler) {
            val lastTime = throttler.lastTime
            val now = System.currentTimeMillis()
            if (lastTime == null || now - lastTime >= throttler.interval) {
                throttler.lastTime = now
                true
            } else {
                false
            }
        }
        if (!shouldLog) return
        val throwable = result.throwable
        if (throwable != null) {
            Analytics.logException(
                logId = logId,
                throwable = throwable,
                data = { "Remote error: $result" },
            )
        } else {
            Analytics.logWithoutException(
                logId = logId,
                data = { "Remote error: $result" }
            )
        }
    }

    suspend fun flushInBackground() {
        // When analytics is disabled, nothing is flushed and no start entry is logged.
        if (BlazeSDK.disableAnalytics) return
        Analytics.log(
            logId = AnalyticsLogId.BACKGROUND_FLUSH,
            data = { "Background flush started" },
        )
        var iterations = 0
        var hasTrack = true
        var hasDoNotTrack = true
        // At most 20 batches per kind are flushed in one run.
        while (iterations < 20 && (hasTrack || hasDoNotTrack)) {
            var anyActivity = false
            if (hasTrack) {
                val processed = flushTrack(bulkBatchSize, isForeground = false)
                if (processed) anyActivity = true else hasTrack = false
            }
            if (hasDoNotTrack) {
                val processed = flushDoNotTrack(bulkBatchSize, isForeground = false)
                if (processed) anyActivity = true else hasDoNotTrack = false
            }
            // Both kinds stopped making progress, whether because their queues were empty, a
            // failure left rows stored, or their DAO was missing. The run ends here.
            if (!hasTrack && !hasDoNotTrack) {
                Analytics.log(
                    logId = AnalyticsLogId.BACKGROUND_FLUSH,
                    data = { "Background flush finished, no events left" },
                )
                return
            }
            // A round that made progress counts toward the 20-round cap.
            if (anyActivity) iterations++ else break
        }
        // The WARN entry is written only when the cap is reached while a kind was still returning
        // full progress. Any other way out of the loop is logged as a plain stop.
        if (iterations >= 20 && (hasTrack || hasDoNotTrack)) {
            Analytics.logAtLevel(
                logId = AnalyticsLogId.BACKGROUND_FLUSH,
                level = LogLevel.WARN,
                data = { "Background flush reached the iteration limit" }
            )
        } else {
            Analytics.log(
                logId = AnalyticsLogId.BACKGROUND_FLUSH,
                data = { "Background flush stopped" }
            )
        }
    }
}
