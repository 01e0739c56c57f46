/*
 * Sends logs to the logger API right away or stores them in the local database. dispatchLogs reads
 * immediateLogLevel from the app configs for each log. Logs at or above that level go through
 * sendLog, and the rest are stored with isImmediate false. sendLog stores a log locally with
 * isImmediate true only when the API returns an error.
 */
package unnamed

import com.google.gson.Gson
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.logger.local.BlazeLogLocal
import com.ixsafen.blazesdk.logger.models.BlazeLog
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.BlazeNetwork

internal object LogDispatcher {

    private suspend fun storeLocally(log: BlazeLog, sent: Boolean) {
        // Nothing is stored if toJson returns null, or if the database instance or its loggerDao
        // is null.
        log.toJson()
            ?.let { jsonLog ->
                BlazeLogLocal(
                    request = jsonLog,
                    level = log.level,
                    reportingTimestamp = log.metadata[BlazeLog.REPORTING_TIMESTAMP] as? String,
                    isImmediate = sent,
                    apiSchemeVersion = log.apiSchemeVersion,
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
        // The single log is parsed from its JSON into a LogEvent and wrapped in a list, because
        // sendLogs is given a list.
        val logsList = listOf(Gson().fromJson(logJson, LogEvent::class.java))

        logsList.toString()

        BlazeNetwork.loggerApi.sendLogs(logsList)
            .also { response ->
                if (response is ApiResponse.Success<*>) {
                    response.data as Unit
                }
            }
            .let { response ->
                if (response is ApiResponse.Error) {
                    storeLocally(log, true)
                }
            }
    }

    internal suspend fun dispatchLogs(logs: Array<BlazeLog>) {
        logs.forEach { log ->
            val immediateLogLevel = StreamRegistry.getAppConfigs()
                ?.loggerConfigurations?.immediateLogLevel

            // If the configs or immediateLogLevel are null, every log is stored locally instead of
            // being sent.
            if (immediateLogLevel != null && log.level >= immediateLogLevel) {
                sendLog(log)
            } else {
                log.toString()
                storeLocally(log, false)
            }
        }
    }
}
