/*
 * Holds one push notification's text, type, target URL, time and optional render, content and
 * personalisation data; the content and personalisation lists default to empty.
 */
package com.selvario.pushsdk.datasource.network.entity

/**
 * Only id, replacements, clientMetadata, renderOptions, time and isDemo are var, so only these can
 * change after construction.
 */
data class Notification(
    var id: String,
    val title: String,
    val subTitle: String?,
    val description: String?,
    var replacements: String?,
    val message: String,
    var clientMetadata: String?,
    val type: Type,
    val targetUrl: String?,
    val ttl: Int = 0,
    var renderOptions: RenderOptions?,
    val contents: List<NotificationContent> = listOf(),
    val personalisation: List<Personalisation> = listOf(),
    val options: NotificationOptions?,
    var time: Long,
    var isDemo: Boolean = false
) {
    /**
     * Type has exactly five values.
     */
    enum class Type {
        STANDARD,
        VIDEO,
        CAROUSEL,
        POLL,
        INAPP
    }
}
