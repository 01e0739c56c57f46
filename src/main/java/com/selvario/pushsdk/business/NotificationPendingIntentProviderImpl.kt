/*
 * Builds the PendingIntents attached to push notifications: a content tap that opens the SDK
 * activity, a link tap that opens it with a given URL, and a carousel button that broadcasts to
 * NotificationEventReceiver. Each intent gets a fresh random data URI and a request code drawn
 * from 2000..3000, and all of them use the flags passed to the constructor. The demo flag on the
 * notification picks DemoPushSDKActivity or PushSDKActivity. An INTENT_TYPE extra, set to a Type
 * ordinal, tells the receiving component which action to run.
 */
package com.selvario.pushsdk.business

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.selvario.pushsdk.appcomponents.DemoPushSDKActivity
import com.selvario.pushsdk.appcomponents.NotificationEventReceiver
import com.selvario.pushsdk.appcomponents.PushSDKActivity
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.CAROUSEL_NAVIGATION
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.CAROUSEL_SHOW
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.OPEN_URL
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.POLL_SHOW
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.STANDARD
import com.selvario.pushsdk.business.NotificationPendingIntentProvider.Type.VIDEO_SHOW
import com.selvario.pushsdk.common.extentions.replacements
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.network.entity.Notification
import com.google.gson.Gson
import java.util.UUID

/**
 * gson serializes whole notifications for carousel button extras. intentFlags is passed unchanged
 * to every PendingIntent factory call, so the caller decides mutability and update behaviour.
 * pushDataStore supplies the personalisation schema and the device id.
 */
internal class NotificationPendingIntentProviderImpl(
    private val gson: Gson,
    private val intentFlags: Int,
    private val pushDataStore: PushDataStore,
) : NotificationPendingIntentProvider {

    /**
     * Reads the personalisation schema first and then maps the notification type to an intent. Any
     * branch that yields null falls through to the elvis below, which tags the intent with
     * Type.NONE. PUSH_ID is set on every content intent by getPushSDKActivityIntent.
     */
    override suspend fun getContentPendingIntent(
        context: Context,
        notification: Notification
    ): PendingIntent {
        val personalisationSchema = pushDataStore.getPersonalisationSchema()
        val intent: Intent? = when (notification.type) {
            Notification.Type.STANDARD -> {
                val redirectUrl = notification.targetUrl
                // A null or empty targetUrl both fall to the plain STANDARD intent, which has no
                // URL extra.
                if (redirectUrl?.isNotEmpty() == true) {
                    getPushSDKActivityIntent(context, notification.id, notification.isDemo)
                        .apply {
                        putExtra(NotificationPendingIntentProvider.INTENT_TYPE, OPEN_URL.ordinal)
                        putExtra(
                            NotificationPendingIntentProvider.URL,
                            redirectUrl.replacements(notification.replacements, personalisationSchema)
                        )
                    }
                } else {
                    getPushSDKActivityIntent(context, notification.id, notification.isDemo)
                        .apply {
                        putExtra(NotificationPendingIntentProvider.INTENT_TYPE, STANDARD.ordinal)
                    }
                }
            }

            Notification.Type.POLL -> {
                val targetUrl = notification.targetUrl
                // Unlike the STANDARD branch, this check is only for null, so an empty but
                // non-null targetUrl still takes the poll path.
                if (targetUrl != null) {
                    val deviceId = pushDataStore.getDeviceId()
                    // The poll URL carries a placeholder for the device id
                    val pollShowApi = targetUrl.replace("SDK_DEVICE_ID", deviceId)
                    getPushSDKActivityIntent(context, notification.id, notification.isDemo)
                        .apply {
                            putExtra(NotificationPendingIntentProvider.INTENT_TYPE, POLL_SHOW.ordinal)
                            putExtra(
                                NotificationPendingIntentProvider.URL,
                                pollShowApi.replacements(notification.replacements, personalisationSchema)
                            )
                            // If renderOptions is missing, or its flag is missing, the embedded
                            // web view is used.
                            val useEmbeddedWebView = notification.renderOptions?.useEmbeddedWebView ?: true
                            putExtra(NotificationPendingIntentProvider.USE_EMBEDDED_WEB_VIEW, useEmbeddedWebView)
                        }
                } else {
                    // This intent is non-null, so the elvis below does not run. It carries PUSH_ID
                    // but no INTENT_TYPE extra.
                    getPushSDKActivityIntent(context, notification.id, notification.isDemo)
                }
            }

            Notification.Type.CAROUSEL -> {
                // A carousel or video notification with no contents yields null here, so the
                // activity opens with Type.NONE instead.
                if (notification.contents.isNotEmpty()) {

                    getPushSDKActivityIntent(context, notification.id, notification.isDemo)
                        .apply {
                        putExtra(NotificationPendingIntentProvider.INTENT_TYPE, CAROUSEL_SHOW.ordinal)
                    }
                } else {
                    null
                }
            }

            Notification.Type.VIDEO -> {
                if (notification.contents.isNotEmpty()) {
                    getPushSDKActivityIntent(context, notification.id, notification.isDemo).apply {
                        putExtra(NotificationPendingIntentProvider.INTENT_TYPE, VIDEO_SHOW.ordinal)
                    }
                } else {
                    null
                }
            }

            else -> null
        } ?: getPushSDKActivityIntent(context, notification.id, notification.isDemo)
            .apply {
            // Reached for notification types not listed above and for the null results of the
            // carousel and video branches.
            putExtra(NotificationPendingIntentProvider.INTENT_TYPE, Type.NONE.ordinal)
        }

        // PendingIntent treats intents that differ only in extras as equal, so a unique data URI
        // keeps this notification's extras from being matched to another's. The range allows
        // 1001 codes.
        intent?.data = Uri.fromParts("pushsdk", UUID.randomUUID().toString(), null)
        return PendingIntent.getActivity(
            context,
            (2000..3000).random(),
            intent,
            intentFlags
        )
    }

    /**
     * Picks the activity the same way getPushSDKActivityIntent does. The URL is stored exactly as
     * the caller gives it, without the replacements step that getContentPendingIntent applies.
     */
    override fun getOpenLinkPendingIntent(
        parentContext: Context,
        url: String,
        notification: Notification,
    ): PendingIntent {
        val currentContext = parentContext.applicationContext
        val activity = if (notification.isDemo) DemoPushSDKActivity::class.java else PushSDKActivity::class.java
        val intent = Intent(currentContext, activity)
        val bundle = Bundle()
        bundle.putInt(NotificationPendingIntentProvider.INTENT_TYPE, OPEN_URL.ordinal)
        bundle.putString(NotificationPendingIntentProvider.PUSH_ID, notification.id)
        bundle.putString(NotificationPendingIntentProvider.URL, url)
        intent.putExtras(bundle)
        intent.data = Uri.fromParts("pushsdk", UUID.randomUUID().toString(), null)
        val requestId = (2000..3000).random()
        return PendingIntent.getActivity(
            currentContext,
            requestId,
            intent,
            intentFlags
        )
    }

    /**
     * Targets NotificationEventReceiver through a broadcast rather than an activity. The whole
     * notification is carried as Gson JSON in the NOTIFICATION extra, with notificationId and
     * carouselIndex beside it, so the receiver gets everything it needs to show that carousel
     * position.
     */
    override fun getButtonPendingIntent(
        parentContext: Context,
        notification: Notification,
        notificationId: Int,
        carouselIndex: Int,
    ): PendingIntent {
        val intent = Intent(parentContext, NotificationEventReceiver::class.java)
        val bundle = Bundle()
        bundle.putInt(NotificationPendingIntentProvider.INTENT_TYPE, CAROUSEL_NAVIGATION.ordinal)
        bundle.putInt(NotificationPendingIntentProvider.NOTIFICATION_ID, notificationId)
        val notificationString = gson.toJson(notification)
        bundle.putString(NotificationPendingIntentProvider.NOTIFICATION, notificationString)
        bundle.putInt(NotificationPendingIntentProvider.CAROUSEL_INDEX, carouselIndex)
        intent.putExtras(bundle)
        intent.data = Uri.fromParts("pushsdk", UUID.randomUUID().toString(), null)
        val requestId = (2000..3000).random()
        return PendingIntent.getBroadcast(
            parentContext,
            requestId,
            intent,
            intentFlags
        )
    }

    /**
     * Shared base for the content intents. It uses the application context, picks
     * DemoPushSDKActivity when isDemo is true and PushSDKActivity otherwise, and stores the push
     * id under PUSH_ID.
     */
    private fun getPushSDKActivityIntent(
        context: Context,
        pushId: String,
        isDemo: Boolean,
    ): Intent {
        val activity =
            if (isDemo) DemoPushSDKActivity::class.java else PushSDKActivity::class.java
        return Intent(context.applicationContext, activity).apply {
            putExtra(NotificationPendingIntentProvider.PUSH_ID, pushId)
        }
    }
}
