/*
 * Uploads a batch of log rows from the local database and then deletes or keeps them depending on
 * the outcome. syncLogs reads a batch and checks the size thresholds and the logger flag from the
 * current config. It then parses each row's stored request JSON into a PostLog and sends the list
 * through ApiCallExecutor.safeApiCall. Every deletion goes through deleteLogs, which catches
 * failures, reports them only when asked, and then hands them to the SDK's global throwable
 * catcher.
 */
package unnamed

import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.logger.LoggerLogId
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
import com.ixsafen.blazesdk.shared.BlazeSDK

object LogSyncManager {

    /**
     * This is resolved once, when the object initializes. If the database instance is null, every
     * syncLogs call returns at once.
     */
    private val loggerDao = BlazeDatabase.instance()?.loggerDao
    private val syncApi = RemoteUpdateManager(isStagingUrl = null)

    suspend fun syncLogs() {
        val dao = loggerDao ?: return
        val limit = ConfigManager.currentConfig?.loggerConfig?.batchLimit ?: 80
        val localData = dao.fetchBatch(limit) as List<BlazeLogLocal>
        // With no config the minimum is 1. For example, a minimum of 20 with 12 rows fetched
        // returns without sending, and the rows stay for a later call.
        if (localData.size < (ConfigManager.currentConfig?.loggerConfig?.minBatchSize ?: 1) ||
            localData.isEmpty()
        ) return

        val ids = localData.map { it.id }
        val loggerConfig = ConfigManager.currentConfig?.loggerConfig

        // When logging is disabled, the batch is deleted without being uploaded. A missing config
        // counts as enabled.
        if (loggerConfig != null && !loggerConfig.isEnabled) {
            deleteLogs(ids, dao, enabledLogging = false)
            return
        }

        val remoteList = localData.map {
            JsonConverter().fromJson(PostLog::class.java, it.request) as PostLog
        }

        val safeResponse = ApiCallExecutor.safeApiCall { syncApi.send(remoteList) }
        // Unprocessable-entity and RemoteSourceError responses delete the batch. Any other error
        // keeps the rows, so a later fetchBatch can pick them up again.
        if (safeResponse is ErrorRemote) {
            when (safeResponse) {
                is UnprocessableEntityHttpErrorRemote -> {
                    val exception = safeResponse.exception
                    if (exception != null) {
                        Analytics.logError(LoggerLogId.UNPROCESSABLE_ENTITY, exception) {
                            "Failed to process the request"
                        }
                    } else {
                        Analytics.logEvent(LoggerLogId.UNPROCESSABLE_ENTITY) {
                            "Failed to process the request"
                        }
                    }
                    deleteLogs(ids, dao, enabledLogging = true)
                }

                is RemoteSourceError -> {
                    deleteLogs(ids, dao, enabledLogging = false)
                }

                else -> {
                    val cause = safeResponse.getCause()
                    if (cause != null) {
                        Analytics.logError(LoggerLogId.BULK_REMOTE_ERROR, cause) {
                            "Uncategorized remote error"
                        }
                    } else {
                        Analytics.logEvent(LoggerLogId.BULK_REMOTE_ERROR) { "Uncategorized remote error" }
                    }
                }
            }
        }

        if (safeResponse is RemoteSourceSuccess<*>) {
            deleteLogs(ids, dao, enabledLogging = true)
        }
    }

    private suspend fun deleteLogs(
        logIds: List<Any>,
        loggerDao: LoggerDao,
        enabledLogging: Boolean,
    ) {
        runCatching {
            loggerDao.deleteByIds(logIds)
        }.onFailure {
            if (enabledLogging)
                Analytics.logError(LoggerLogId.LOCAL_STORAGE_DELETION_ERROR, it) { it.message.toString() }
            // This runs on every failure, whether or not enabledLogging is set.
            BlazeSDK.globalThrowableCatcher.invoke(it, null)
        }
    }
}
