/*
 * Immutable logger settings: enabled flag, batch interval and size limits, log levels, and ignored
 * logs.
 */
package unnamed

data class LoggerConfigurations(
    val isEnabled: Boolean,
    val loggerBatchIntervalInSeconds: Int,
    val loggerMaxAllowedBatchSize: Int,
    val loggerMinAllowedBatchSize: Int,
    val logLevel: LogLevel,
    val immediateLogLevel: LogLevel,
    val ignoredLogs: List<IgnoredLog>
) {
    companion object {}
}
