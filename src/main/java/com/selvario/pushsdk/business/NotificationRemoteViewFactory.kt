/*
 * Builds the RemoteViews holder for a notification. The second overload builds it for a given
 * carousel index.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.business.data.NotificationRemoteViewHolder
import com.selvario.pushsdk.datasource.network.entity.Notification

internal interface NotificationRemoteViewFactory {
    suspend fun create(
        notification: Notification,
        notificationId: Int,
    ): NotificationRemoteViewHolder

    suspend fun create(
        notification: Notification,
        notificationId: Int,
        carouselIndex: Int,
    ): NotificationRemoteViewHolder
}
