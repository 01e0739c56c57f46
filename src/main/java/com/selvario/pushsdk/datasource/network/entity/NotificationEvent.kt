/*
 * Records a device's notification event, with optional device info and an optional URL wrapped in
 * Url.
 */
package com.selvario.pushsdk.datasource.network.entity

data class NotificationEvent(
    val deviceId: String,
    val metadata: Metadata,
    val deviceInfo: DeviceInfo? = null,
    val notificationId: String?,
    val status: String?,
    val eventData: Url? = null,
) {
    data class Url(val url: String?)
}
