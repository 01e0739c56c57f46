package com.ixsafen.blazesdk.app_configurations.models.logger

import androidx.annotation.Keep
import unnamed.IgnoredLog
import unnamed.LogLevel
import unnamed.LoggerConfigurations

import com.google.gson.annotations.SerializedName

/** The logger's settings in the app configuration, as the backend gives them. */
@Keep
data class LoggerConfigurationsDTO @Keep @JvmOverloads constructor(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("loggerBatchIntervalInSeconds")
    val loggerBatchIntervalInSeconds: String? = null,
    @SerializedName("loggerMaxAllowedBatchSize")
    val loggerMaxAllowedBatchSize: String? = null,
    @SerializedName("loggerMinAllowedBatchSize")
    val loggerMinAllowedBatchSize: String? = null,
    @SerializedName("logLevel")
    val logLevel: LogLevel? = null,
    @SerializedName("immediateLogLevel")
    val immediateLogLevel: LogLevel? = null,
    @SerializedName("ignoredLogs")
    val ignoredLogs: List<IgnoredLogDTO>? = null,
) {
    /** The logger's settings: what is missing or no number takes its default; an ignore rule needs its identifier and SDK type. */
    fun toLoggerConfigurations() = LoggerConfigurations(
        isEnabled ?: false,
        loggerBatchIntervalInSeconds?.toIntOrNull() ?: 30,
        loggerMaxAllowedBatchSize?.toIntOrNull() ?: 80,
        loggerMinAllowedBatchSize?.toIntOrNull() ?: 1,
        logLevel ?: LogLevel.DEFAULT_LOG_LEVEL,
        immediateLogLevel ?: LogLevel.DEFAULT_IMMEDIATE_LOG_LEVEL,
        ignoredLogs.orEmpty().mapNotNull { rule ->
            IgnoredLog(rule.logIdentifier ?: return@mapNotNull null, rule.sdkType ?: return@mapNotNull null,
                rule.applyFromVersion, rule.applyBelowVersion, rule.applySpecificVersions)
        },
    )
}

/** A rule of the logger's settings: the entries it names are not logged, in the SDK versions it names. */
@Keep
data class IgnoredLogDTO @Keep @JvmOverloads constructor(
    @SerializedName("logIdentifier")
    val logIdentifier: String? = null,
    @SerializedName("sdkType")
    val sdkType: String? = null,
    @SerializedName("applyFromVersion")
    val applyFromVersion: String? = null,
    @SerializedName("applyBelowVersion")
    val applyBelowVersion: String? = null,
    @SerializedName("applySpecificVersions")
    val applySpecificVersions: List<String>? = null,
)
