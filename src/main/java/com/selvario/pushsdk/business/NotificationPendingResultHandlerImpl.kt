/*
 * Runs the work behind notification broadcasts as coroutines on scope, which defaults to
 * Dispatchers.IO. A link click opens the URL in the browser and then reports a link-opened event
 * for the push. A carousel button click redraws the notification at the new index, waits one
 * second and writes the stored notification volume back through AudioManager. Both paths finish
 * the PendingResult in a finally block, so the broadcast is released even when a step throws.
 */
package com.selvario.pushsdk.business

import android.content.BroadcastReceiver
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.network.entity.Notification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class NotificationPendingResultHandlerImpl(

    private val pushRepository: PushRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val browserService: BrowserService,
    private val pushDataStore: PushDataStore,
    private val audioManager: AudioManager,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : NotificationPendingResultHandler {

    override fun handleUrlClickedEvent(
        pendingResult: BroadcastReceiver.PendingResult,
        clickedUrl: String,
        pushId: String,
    ) {
        // launch returns at once, so the receiver's onReceive can end while this work keeps going
        // until finish is called.
        scope.launch {
            try {
                browserService.openUrl(clickedUrl)
                // The event is sent only after openUrl returns normally. If openUrl throws, no
                // event is reported, but finish still runs.
                pushRepository.sendNotificationDownloadEvent(
                    pushID = pushId,
                    downloadStatus = Constants.KEY_LINK_OPENED,
                    clickedUrl = clickedUrl,
                )
            } finally {
                pendingResult.finish()
            }
        }
    }

    override fun handleCarouselButtonClicked(
        pendingResult: BroadcastReceiver.PendingResult,
        notification: Notification,
        notificationId: Int,
        carouselIndex: Int,
    ) {
        scope.launch {
            try {
                pushNotificationManager.showNotification(
                    notification = notification,
                    notificationId = notificationId,
                    carouselIndex = carouselIndex,
                )
                // 1000 ms pause after showNotification returns and before the stored volume is
                // applied again.
                delay(1000L)
                // Re-apply the stored notification volume after the notification was shown
                val currentVolume = pushDataStore.getNotificationVolume()
                audioManager.setNotificationVolume(currentVolume)
                pushDataStore.setNotificationVolume(currentVolume)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
