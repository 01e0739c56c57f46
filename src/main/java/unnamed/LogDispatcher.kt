package unnamed

import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
import com.ixsafen.blazesdk.logger.models.BlazeLog

internal object LogDispatcher {

    /**
     * Does nothing if serialization fails or no database instance exists. The timestamp is kept
     * only when it is a String.
     */
    private suspend fun storeLocally(log: BlazeLog, sent: Boolean) {
        log.toJson()
            ?.let { jsonLog ->
                BlazeLogLocal(
                    log = jsonLog,
                    level = log.level,
                    createdAtDate = log.metadata[BlazeLog.REPORTING_TIMESTAMP] as? String,
                    sent = sent,
                    version = log.apiSchemeVersion,
                )
            }
            ?.let { local ->
                BlazeDatabase.instance()
                    ?.loggerDao
                    ?.insert(local)
            }
    }

    internal suspend fun sendLog(log: BlazeLog) {
        val logJson = log.toJson()
        // The API takes a list, so the single entry is wrapped.
        val logsList = listOf(h94().b(LogEntry::class.java, logJson))

        logsList.toString()

        ApiCallHandler.safeApiCall {
            LogsApi.sendLogs(logsList)
        }
            .also { response ->
                if (response is ApiSuccess<*>) {
                    response.data as Unit
                }
            }
            .let { response ->
                if (response is ApiError && response !is UnreportableError) {
                    storeLocally(log, true)
                }
            }
    }

    internal suspend fun dispatchLogs(logs: Array<BlazeLog>) {
        logs.forEach { log ->
            val immediateLogLevel = StreamRegistry.configuration
                ?.logging?.immediateLogLevel

            // Logs at or above the configured level are sent at once. With no configured level,
            // every log is stored for later.
            if (immediateLogLevel != null && log.level >= immediateLogLevel) {
                sendLog(log)
            } else {
                log.toString()
                storeLocally(log, false)
            }
        }
    }
}
