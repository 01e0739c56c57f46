/*
 * Builds a notification holder from a notification; the second form also takes a notification id
 * and a carousel index.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.business.data.NotificationHolder
import com.selvario.pushsdk.datasource.network.entity.Notification

interface PushNotificationBuilder {
  suspend fun build(notification: Notification): NotificationHolder
  suspend fun build(notification: Notification, notificationId: Int, carouselIndex: Int): NotificationHolder
}
