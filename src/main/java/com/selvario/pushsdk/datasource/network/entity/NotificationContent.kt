/*
 * Describes one downloadable image or video for a notification, with its presentation style,
 * optional ttl and size, default flag and sort order.
 */
package com.selvario.pushsdk.datasource.network.entity

data class NotificationContent(
    val id: String,
    val name: String,
    val mediaType: MediaType,
    val presentation: PresentationType,
    val ttl: Long?,
    val width: Int?,
    val height: Int?,
    val defaultContent: Boolean,
    val downloadUrl: String,
    val options: NotificationContentOptions,
    val sortOrder: Int
) {
    enum class MediaType {
        IMAGE,
        VIDEO
    }

    /**
     * Each content item takes exactly one of these four styles.
     */
    enum class PresentationType {
        DEFAULT,
        BANNER,
        CAROUSEL,
        RICH_IMAGE
    }
}
