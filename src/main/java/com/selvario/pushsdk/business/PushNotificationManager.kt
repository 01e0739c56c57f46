/*
 * Declares notification operations: showing a network Notification alone or as a carousel slide,
 * cancelling by tag, deleting files of expired stored notifications, and listing active ones.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.datasource.network.entity.Notification

interface PushNotificationManager {
    suspend fun showNotification(notification: Notification, notificationId: Int, carouselIndex: Int)
    suspend fun showNotification(notification: Notification)
    suspend fun clearNotifications(tags: List<String>)
    suspend fun deleteNotificationFiles(expiredNotifications: List<com.selvario.pushsdk.datasource.local.room.entity.Notification>)
    suspend fun getActiveNotificationIDs(): List<String>
}
