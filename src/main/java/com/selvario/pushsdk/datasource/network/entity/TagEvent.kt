/*
 * Request body that attaches one tag to a device. The event type defaults to "tag".
 */
package com.selvario.pushsdk.datasource.network.entity

class TagEvent constructor(
    val deviceId: String? = null,
    val eventType: String = "tag",
    val metadata: Metadata?,
    val tag: String,
    val deviceInfo: DeviceInfo? = null,
)
