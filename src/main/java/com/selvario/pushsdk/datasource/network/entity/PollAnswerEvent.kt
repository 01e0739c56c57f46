/*
 * Event with type defaulting to custom and subtype to poll_answer; eventData and metadata are
 * required.
 */
package com.selvario.pushsdk.datasource.network.entity

data class PollAnswerEvent (
    val deviceId: String? = null,
    val eventType : String = "custom",
    val subType: String = "poll_answer",
    val eventData : String,
    val metadata: Metadata?,
    val deviceInfo : DeviceInfo? = null
)
