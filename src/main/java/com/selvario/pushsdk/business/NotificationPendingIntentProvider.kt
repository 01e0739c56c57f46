/*
 * Declares how PendingIntents are built for a notification's body, its buttons and opening a link.
 * It also holds the intent extra keys and action types those intents use.
 */
package com.selvario.pushsdk.business

import android.app.PendingIntent
import android.content.Context

import com.selvario.pushsdk.datasource.network.entity.Notification

interface NotificationPendingIntentProvider {

    /**
     * Kinds of action that a notification intent can stand for.
     */
    enum class Type {
        NONE, CAROUSEL_NAVIGATION, CAROUSEL_SHOW, VIDEO_SHOW, OPEN_URL, POLL_SHOW, STANDARD
    }

    suspend fun getContentPendingIntent(context: Context, notification: Notification): PendingIntent
    /**
     * Builds the intent for a notification button, which may be tied to a carousel position. It
     * may return null.
     */
    fun getButtonPendingIntent(
        parentContext: Context,
        notification: Notification,
        notificationId: Int,
        carouselIndex: Int
    ): PendingIntent?

    fun getOpenLinkPendingIntent(
        parentContext: Context,
        url: String,
        notification: Notification
    ): PendingIntent?

    companion object {
        // All extra keys share one prefix, so they stay apart from other extras in the same
        // intent.
        const val NOTIFICATION = "NotificationPendingIntent.Notification"
        const val NOTIFICATION_ID = "NotificationPendingIntent.NotificationId"
        const val PUSH_ID = "NotificationPendingIntent.EventPushId"
        const val CAROUSEL_INDEX = "NotificationPendingIntent.CarousalIndex"
        const val URL = "NotificationPendingIntent.Url"
        const val INTENT_TYPE = "NotificationPendingIntent.IntentType"
        const val USE_EMBEDDED_WEB_VIEW = "NotificationPendingIntent.UseEmbeddedWebView"

        // -1 marks that no carousel position applies, since real positions start at 0.
        const val INVALID_CAROUSEL_INDEX = -1
    }
}
