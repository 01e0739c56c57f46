/*
 * Shows, cancels and lists system notifications, and removes files stored for expired
 * notifications. Both showNotification overloads build through PushNotificationBuilder, make sure
 * the default channel exists on Android 8.0 and later, then post under the holder's tag and id.
 * Notification tags act as the ids that the other methods return and match.
 */
package com.selvario.pushsdk.business

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import java.io.File

internal class PushNotificationManagerImpl(
    private val manager: NotificationManager,
    private val builder: PushNotificationBuilder,
    private val channelProvider: NotificationChannelProvider,
    private val context: Context
) : PushNotificationManager {

    /**
     * Only notifications whose tag is in the list are cancelled; ones with a null tag never match.
     */
    override suspend fun clearNotifications(tags: List<String>) {
        manager.activeNotifications.forEach {
            if (tags.contains(it.tag)) {
                manager.cancel(it.tag, it.id)
            }
        }
    }

    /**
     * For each expired id, deletes filesDir/<id> with its contents. Inside the same loop it then
     * checks every downloadedFileName under filesDir and deletes any that still exist.
     */
    override suspend fun deleteNotificationFiles(expiredNotifications: List<Notification>) {
        val ids = expiredNotifications.map { it.id }
        val fileNames = expiredNotifications.map { it.downloadedFileName }
        for (id in ids) {
            val filePath = context.filesDir.toString() + "/" + id
            val file = File(filePath)
            if (file.exists()) {
                PushLog.e("Deleting file : ----> $id")
                file.deleteRecursively()
            }
            for (fileName in fileNames) {
                val filepathIcon = context.filesDir.toString() + "/" + fileName
                val fileIcon = File(filepathIcon)
                if (fileIcon.exists()) {
                    PushLog.e("Deleting file : ----> $fileName")
                    fileIcon.delete()
                }
            }
        }
    }

    /**
     * Returns tags, not numeric ids, and skips notifications posted without a tag.
     */
    override suspend fun getActiveNotificationIDs(): List<String> =
        manager.activeNotifications.mapNotNull { it.tag }

    override suspend fun showNotification(
        notification: com.selvario.pushsdk.datasource.network.entity.Notification,
        notificationId: Int,
        carouselIndex: Int
    ) {
        val holder = builder.build(notification, notificationId, carouselIndex)
        // On API 26 and later the channel must exist before notify is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(channelProvider.getDefault())
        }
        manager.notify(holder.tag, holder.id, holder.notification)
    }

    override suspend fun showNotification(notification: com.selvario.pushsdk.datasource.network.entity.Notification) {
        val holder = builder.build(notification)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(channelProvider.getDefault())
        }
        manager.notify(holder.tag, holder.id, holder.notification)
    }
}
