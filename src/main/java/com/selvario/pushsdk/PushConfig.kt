/*
 * Holds the settings passed to PushSDKApi.init: API credentials, app and customer identity,
 * download network, and debug, location and geofence flags.
 */
package com.selvario.pushsdk

/**
 * Used for activeGeofenceLimit when the caller gives no value.
 */
const val DEFAULT_ACTIVE_GEOFENCE_LIMIT = 20

data class PushConfig @JvmOverloads constructor(
    val apiKey: String,
    val apiSecret: String,
    val tenantID: String? = null,
    val appVersion: String,
    val customerId: String? = null,
    val downloadConnectionType: ConnectionType,
    val enableDebug: Boolean,
    val trackLocation: Boolean,
    val enableGeofence: Boolean,
    val activeGeofenceLimit: Int = DEFAULT_ACTIVE_GEOFENCE_LIMIT,
    val inAppOpenDelay: Long? = null
)
