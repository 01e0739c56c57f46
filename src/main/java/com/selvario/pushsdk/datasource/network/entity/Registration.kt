/*
 * Internal record pairing a required FCM token with device info, both non-null.
 */
package com.selvario.pushsdk.datasource.network.entity

internal data class Registration(
    val fcmToken : String,
    val deviceInfo : DeviceInfo,
)
