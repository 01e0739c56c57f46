/*
 * Geofence request body: eventType defaults to "geofence", and the caller must give subType.
 */
package com.selvario.pushsdk.datasource.network.entity

data class GeofenceEvent(
    val deviceId: String? = null,
    val eventType: String = "geofence",
    val subType: String,
    val eventData: Geofence? = null,
    val metadata: Metadata?,
    val deviceInfo: DeviceInfo? = null
)
