/*
 * Defines the work for notification broadcasts that finishes off the receiver thread. Each method
 * takes the receiver's PendingResult, which the implementation finishes once its work is done.
 */
package com.selvario.pushsdk.business

import android.content.BroadcastReceiver
import com.selvario.pushsdk.datasource.network.entity.Notification

interface NotificationPendingResultHandler {

    fun handleUrlClickedEvent(
        pendingResult: BroadcastReceiver.PendingResult,
        clickedUrl: String,
        pushId: String,
    )

    fun handleCarouselButtonClicked(
        pendingResult: BroadcastReceiver.PendingResult,
        notification: Notification,
        notificationId: Int,
        carouselIndex: Int,
    )
}
