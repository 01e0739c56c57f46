/*
 * Filters and enriches SDK log events before sending them. Each public level method passes its
 * event to log. log reads the logger settings from StreamRegistry and drops the event if logging
 * is disabled, if the event is listed as ignored for this SDK type and version, or if it is below
 * the configured level. It then builds a BlazeLog, attaches device, app and session metadata, and
 * hands it to a LogSendCoroutine on the IO dispatcher. The error overload that takes a throwable
 * first skips failures whose root cause is a connectivity exception.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import com.ixsafen.blazesdk.logger.models.BlazeLog
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object Analytics {

    private val filters = listOf(ErrorFilter())

    /**
     * getData is invoked only after every check passes, so callers can pass costly formatting that
     * runs only for events that are actually sent.
     */
    private fun log(
        value: ValidationResult,
        logLevel: LogLevel,
        getData: () -> Any? = { },
    ) {
        val sdkType = SdkInfo.sdkType()
        val loggerConfigurations = StreamRegistry.getAppConfigs()?.loggerConfigurations
        // Only an explicit false stops here. A missing config falls through, but it then gives a
        // null log level below, which also suppresses the event.
        if (loggerConfigurations?.isEnabled == false) {
            return
        }
        // An ignore rule applies when both its identifier and its SDK type match. Only the first
        // matching rule is checked.
        val logMatch = StreamRegistry.getAppConfigs()?.loggerConfigurations?.ignoredLogs?.firstOrNull {
            it.logIdentifier == value.value && it.sdkType == sdkType
        }
        logMatch?.let {
            val isVersionInRange = isVersionInRange(
                "1.20.4",
                it.applyFromVersion,
                it.applyBelowVersion,
            )
            val isSpecificMatch = it.applySpecificVersions?.any { specificVersion ->
                isVersionEqualTo(
                    "1.20.4",
                    specificVersion
                )
            } ?: false

            // Either condition suppresses the event: a rule whose version range covers 1.20.4, or
            // whose specific version list contains it.
            if (isVersionInRange || isSpecificMatch) {
                return
            }
        }
        val configLogLevel = StreamRegistry.getAppConfigs()?.loggerConfigurations?.logLevel
        // Levels are compared by enum declaration order, so an event is sent when its ordinal is
        // at least the configured one. Nothing is sent when no level is configured.
        val shouldLog = configLogLevel != null && logLevel.ordinal >= configLogLevel.ordinal
        if (shouldLog) {
            var message = value.defaultMessage
            val data = getData.invoke()
            // The default getData returns Unit and adds nothing. A returned value such as 42 turns
            // the message into the default message followed by " 42".
            if (data != null && data != Unit) {
                message = "$message $data"
            }
            val log = BlazeLog(
                message = message,
                logLevel = logLevel,
                validationResult = value,
            )
            // Metadata is added on the calling thread before dispatch, so the timestamp records
            // when the event was logged, not when it was sent.
            log.addMetadata()
            BlazeSDK.dispatchOnIO { LogSendCoroutine(log).invoke() }
        }
    }

    private fun BlazeLog.addMetadata() = with(this) {
        // UTC time to the millisecond with a fixed US-locale pattern, so the value does not depend
        // on the device's locale or time zone.
        val currentTimestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("utc")
        }.format(Date())
        val logIdentifier = this.logIdentifier
        metadata[BlazeLog.SESSION_ID] = SdkInfo.sessionId
        // Each event gets a new random UUID.
        metadata[BlazeLog.ID] = UUID.randomUUID().toString()
        metadata[BlazeLog.SDK_TYPE] = SdkInfo.sdkType()
        metadata[BlazeLog.SDK_VERSION] = SdkInfo.sdkVersion()
        metadata[BlazeLog.API_KEY] = BlazeSDK.apiKey
        metadata[BlazeLog.DEVICE_TYPE] = SdkInfo.deviceType
        metadata[BlazeLog.DEVICE_BRAND] = Build.BRAND
        metadata[BlazeLog.DEVICE_MODEL] = Build.MODEL
        metadata[BlazeLog.OPERATING_SYSTEM] = "Android"
        metadata[BlazeLog.OPERATING_SYSTEM_VERSION] = Build.VERSION.SDK_INT
        // Pixel width and height joined by an uppercase X, e.g. 1080X2400.
        metadata[BlazeLog.SCREEN_RESOLUTION] =
            "${Resources.getSystem().displayMetrics.widthPixels}X${Resources.getSystem().displayMetrics.heightPixels}"
        metadata[BlazeLog.CONNECTION_TYPE] = SdkInfo.connectionType()
        metadata[BlazeLog.APP_ID] = SdkInfo.appId
        metadata[BlazeLog.APP_VERSION] = SdkInfo.appVersion
        metadata[BlazeLog.REPORTING_TIMESTAMP] = currentTimestamp
        metadata[BlazeLog.LOG_IDENTIFIER] = logIdentifier.value
    }

    @JvmStatic
    fun error(
        errorReason: ValidationResult,
        throwable: Throwable,
        getData: () -> Any? = { },
    ) {
        // Errors whose root cause is a connectivity failure are not reported
        if (!filters.any {
                // Walks the cause chain to the innermost throwable. The self-reference check stops
                // a throwable that names itself as its cause from looping forever. E.g. a
                // RuntimeException caused by an IOException caused by an UnknownHostException
                // resolves to the UnknownHostException, so nothing is logged.
                var rootCause = throwable
                while (rootCause.cause != null && rootCause.cause != rootCause) {
                    rootCause = rootCause.cause!!
                }
                rootCause is UnknownHostException || rootCause is ConnectException
            }) {
            log(errorReason, LogLevel.ERROR, getData)
        }
    }

    /**
     * There is no throwable, so no connectivity check is made and the event always goes to log.
     */
    @JvmStatic
    fun error(
        errorReason: ValidationResult,
        getData: () -> Any? = { },
    ) {
        log(errorReason, LogLevel.ERROR, getData)
    }

    @JvmStatic
    fun critical(
        criteriaReason: ValidationResult,
        getData: () -> Any? = { }
    ) {
        log(criteriaReason, LogLevel.CRITICAL, getData)
    }

    @JvmStatic
    fun info(
        message: ValidationResult,
        getData: () -> Any? = { },
    ) {
        log(message, LogLevel.INFO, getData)
    }

    @JvmStatic
    fun debug(
        message: ValidationResult,
        getData: () -> Any? = { },
    ) {
        log(message, LogLevel.DEBUG, getData)
    }

    @JvmStatic
    fun warn(
        message: ValidationResult,
        getData: () -> Any? = { },
    ) {
        log(message, LogLevel.WARN, getData)
    }
}
