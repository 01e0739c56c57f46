/*
 * Holds display settings for notification content: string orientation and zoom mode, several media
 * flags, and button and webpage-modal lists that default to empty.
 */
package com.selvario.pushsdk.datasource.network.entity

data class NotificationContentOptions(
    val orientation: String,
    val zoomMode: String,
    val useEmbeddedPlayer: Boolean,
    val allowPreview: Boolean,
    val fullScreen: Boolean,
    val allowSharing: Boolean,
    val allowScrubbing: Boolean,
    val buttons: List<NotificationButton> = emptyList(),
    val webpageModals: List<NotificationWebpageModal> = emptyList()
)
