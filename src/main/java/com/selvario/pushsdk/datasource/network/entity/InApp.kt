/*
 * Models one in-app message: display type, trigger, action targets and labels, content list, media
 * options, expiry and extra options. Only replacements can be reassigned after construction.
 */
package com.selvario.pushsdk.datasource.network.entity

import com.selvario.pushsdk.datasource.local.room.entity.TRIGGER
import java.util.Date

/**
 * If expiresAt is not passed, it is set to the moment of construction, so such a message is
 * already at its expiry time.
 */
data class InApp(
    val type: TYPE,
    val trigger: TRIGGER,
    val targetUrl: String?,
    val customEvent: String?,
    val ctaLabel: String?,
    val closeLabel: String?,
    val contents: List<NotificationContent> = emptyList(),
    var replacements: String?,
    val imageOptions: ImageOptions?,
    val videoOptions: VideoOptions?,
    val expiresAt: Date = Date(System.currentTimeMillis()),
    val options: InAppOptions?,
) {
    enum class TYPE { IMAGE, STANDARD, CAROUSEL, VIDEO }
}
