/*
 * Turns a network Notification into a NotificationHolder that carries a built Android notification
 * with custom remote views, a tap intent, and personalised title and text. Each public build
 * overload gathers an id, remote views and a content PendingIntent, then hands them to the private
 * build. The private build configures the single injected NotificationCompat.Builder and adjusts
 * the notification volume. Because that builder is a field, its settings carry over from one call
 * to the next unless a later call overwrites them.
 */
package com.selvario.pushsdk.business

import android.app.PendingIntent
import android.content.Context
import com.selvario.pushsdk.PushTheme
import com.selvario.pushsdk.business.data.NotificationHolder
import com.selvario.pushsdk.business.data.NotificationRemoteViewHolder
import com.selvario.pushsdk.common.extentions.replacements
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.network.entity.Notification
import androidx.core.app.NotificationCompat

internal class PushNotificationBuilderImpl(
    private val context: Context,
    private val pushTheme: PushTheme,
    private val pushDataStore: PushDataStore,
    private val builder: NotificationCompat.Builder,
    private val audioManager: AudioManager,
    private val bitmapService: NotificationBitmapService,
    private val remoteViewFactory: NotificationRemoteViewFactory,
    private val pendingIntentProvider: NotificationPendingIntentProvider,
    private val notificationIdGenerator: NotificationIdGenerator,
) : PushNotificationBuilder {

    /**
     * Title and text get their placeholders filled from the notification's replacements and the
     * stored personalisation schema before any builder step runs.
     */
    private suspend fun build(
        notification: Notification,
        notificationId: Int,
        remoteViewsHolder: NotificationRemoteViewHolder,
        contentIntent: PendingIntent? = null,
        muteSound: Boolean? = null,
    ): NotificationHolder {
        val personalisationSchema = pushDataStore.getPersonalisationSchema()
        val title = notification.title.replacements(notification.replacements, personalisationSchema)
        val text = notification.message.replacements(notification.replacements, personalisationSchema)

        builder.setAutoCancel(true)
        builder.setSmallIcon(pushTheme.smallIconRes)
        builder.setLargeIcon(null as android.graphics.Bitmap?)
        builder.setWhen(notification.time)
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setColor(context.getColor(pushTheme.color))
        builder.setCustomContentView(remoteViewsHolder.contentView)
        builder.setSilent(audioManager.isSilentMode())
        builder.setCustomBigContentView(remoteViewsHolder.contentBigView)
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }

        val currentVolume = audioManager.getVolume()

        // Carousel notifications drop the collapsed custom view, so only the big view remains.
        // With muteSound true the volume is set to 0 and a non-zero prior level is saved; for
        // example, a volume of 5 becomes 0 and 5 is stored.
        if (notification.type == Notification.Type.CAROUSEL) {
            builder.setCustomContentView(null)
            if (muteSound == true) {
                audioManager.setNotificationVolume(0)
                if (currentVolume != 0) {
                    pushDataStore.setNotificationVolume(currentVolume)
                }
            }
        } else if (currentVolume != pushDataStore.getNotificationVolume()) {
            audioManager.setNotificationVolume(currentVolume)
            // As above, a muted level of 0 does not overwrite the saved level.
            if (currentVolume != 0) {
                pushDataStore.setNotificationVolume(currentVolume)
            }
        }

        return NotificationHolder(
            notificationId,
            notification.id,
            notification.type,
            notification.contents,
            remoteViewsHolder,
            builder.build(),
        )
    }

    /**
     * Carousel path: the caller supplies the id and slide index, the intent is built with the
     * application context, and sound is muted.
     */
    override suspend fun build(notification: Notification, notificationId: Int, carouselIndex: Int): NotificationHolder {
        val remoteView = remoteViewFactory.create(notification, notificationId, carouselIndex)
        val contentPendingIntent = pendingIntentProvider.getContentPendingIntent(
            context.applicationContext,
            notification
        )
        return build(notification, notificationId, remoteView, contentPendingIntent, true)
    }

    /**
     * Single-notification path: a fresh id comes from the generator and sound is not muted, even
     * when the type is carousel.
     */
    override suspend fun build(notification: Notification): NotificationHolder {
        val notificationId = notificationIdGenerator.generate()
        val remoteView = remoteViewFactory.create(notification, notificationId)

        // Create the content intent.
        val contentPendingIntent = pendingIntentProvider.getContentPendingIntent(
            context,
            notification
        )

        return build(notification, notificationId, remoteView, contentPendingIntent, false)
    }
}
