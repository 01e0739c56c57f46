package com.ixsafen.blazesdk.app_configurations.models.logger

import androidx.annotation.Keep
import unnamed.IgnoredLog
import unnamed.LogLevel
import unnamed.LoggerConfigurations

import com.google.gson.annotations.SerializedName as JsonFieldName

/** The logger's settings in the app configuration, as the backend gives them. */
@Keep
data class LoggerConfigurationsDTO @Keep @JvmOverloads constructor(
    @JsonFieldName("isEnabled")
    val isEnabled: Boolean? = null,
    @JsonFieldName("loggerBatchIntervalInSeconds")
    val loggerBatchIntervalInSeconds: String? = null,
    @JsonFieldName("loggerMaxAllowedBatchSize")
    val loggerMaxAllowedBatchSize: String? = null,
    @JsonFieldName("loggerMinAllowedBatchSize")
    val loggerMinAllowedBatchSize: String? = null,
    @JsonFieldName("logLevel")
    val logLevel: LogLevel? = null,
    @JsonFieldName("immediateLogLevel")
    val immediateLogLevel: LogLevel? = null,
    @JsonFieldName("ignoredLogs")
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
    @JsonFieldName("logIdentifier")
    val logIdentifier: String? = null,
    @JsonFieldName("sdkType")
    val sdkType: String? = null,
    @JsonFieldName("applyFromVersion")
    val applyFromVersion: String? = null,
    @JsonFieldName("applyBelowVersion")
    val applyBelowVersion: String? = null,
    @JsonFieldName("applySpecificVersions")
    val applySpecificVersions: List<String>? = null,
)
