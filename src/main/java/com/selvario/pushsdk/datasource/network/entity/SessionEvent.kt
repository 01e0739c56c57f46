/*
 * Request body for one session report. Metadata must always be passed, though it may be null;
 * every other field defaults to null.
 */
package com.selvario.pushsdk.datasource.network.entity

data class SessionEvent(
    val deviceId: String? = null,
    val duration: Long? = null,
    val eventType: String? = null,
    val metadata: Metadata?,
    val startTime: Long? = null,
    val fcmToken: String? = null,
    val deviceInfo: DeviceInfo? = null,
)
