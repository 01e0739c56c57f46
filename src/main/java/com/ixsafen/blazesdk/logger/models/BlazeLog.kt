package com.ixsafen.blazesdk.logger.models

import com.google.gson.Gson
import unnamed.LogLevel
import unnamed.ValidationResult

/**
 * One entry of the SDK's logger: its message, level and log identifier, and the metadata that
 * the logger adds (session, device, app, timestamp) under the keys below.
 */
class BlazeLog(
    val message: String,
    val logLevel: LogLevel,
    val validationResult: ValidationResult,
) {
    val metadata: MutableMap<String, Any?> = linkedMapOf()

    val level: LogLevel get() = logLevel

    val logIdentifier: ValidationResult get() = validationResult

    val apiSchemeVersion: String get() = API_SCHEME_VERSION

    /** The entry as the logs API takes it, or null when it can't be written. */
    fun toJson(): String? = runCatching {
        Gson().toJson(linkedMapOf("message" to message, "level" to logLevel.name, "apiSchemeVersion" to apiSchemeVersion) + metadata)
    }.getOrNull()

    override fun toString(): String = "BlazeLog(${logLevel.name} ${validationResult.value}: $message)"

    companion object {
        const val API_SCHEME_VERSION = "1"
        const val SESSION_ID = "sessionId"
        const val ID = "id"
        const val SDK_TYPE = "sdkType"
        const val SDK_VERSION = "sdkVersion"
        const val API_KEY = "apiKey"
        const val DEVICE_TYPE = "deviceType"
        const val DEVICE_BRAND = "deviceBrand"
        const val DEVICE_MODEL = "deviceModel"
        const val OPERATING_SYSTEM = "operatingSystem"
        const val OPERATING_SYSTEM_VERSION = "operatingSystemVersion"
        const val SCREEN_RESOLUTION = "screenResolution"
        const val CONNECTION_TYPE = "connectionType"
        const val APP_ID = "appId"
        const val APP_VERSION = "appVersion"
        const val REPORTING_TIMESTAMP = "reportingTimestamp"
        const val LOG_IDENTIFIER = "logIdentifier"
    }
}
