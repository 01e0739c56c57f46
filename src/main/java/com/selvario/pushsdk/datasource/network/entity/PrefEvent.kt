/*
 * Event whose type defaults to preferences and which carries all preferences as one string.
 */
package com.selvario.pushsdk.datasource.network.entity

class PrefEvent(
    val deviceId : String? = null,
    val eventType : String? = "preferences",
    val metadata: Metadata?,
    val preferences : String,
    val deviceInfo : DeviceInfo? = null
    )
