/*
 * Handles notification action broadcasts: it reads an intent type from the extras and, only for
 * carousel navigation, rebuilds the notification and passes it on with the clicked index. goAsync
 * keeps the broadcast pending after onReceive returns, and the PendingResult is handed to
 * NotificationPendingResultHandler with the data. Intents of other types, and intents without
 * extras, are ignored.
 */
package com.selvario.pushsdk.appcomponents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.NotificationPendingResultHandler
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.network.entity.Notification
import com.google.gson.Gson
import org.koin.java.KoinJavaComponent
class NotificationEventReceiver : BroadcastReceiver() {

    private val notificationPendingResultHandler: NotificationPendingResultHandler by KoinJavaComponent.inject(
        NotificationPendingResultHandler::class.java
    )
    private val gson: Gson by KoinJavaComponent.inject(Gson::class.java)

    override fun onReceive(context: Context, intent: Intent?) {
        val extras = intent?.extras ?: return
        // The type is stored as an enum ordinal; a missing key defaults to NONE's ordinal, which
        // matches no branch below.
        val intentType = extras.getInt(
            NotificationPendingIntentProvider.INTENT_TYPE,
            NotificationPendingIntentProvider.Type.NONE.ordinal
        )

        when (intentType) {
            NotificationPendingIntentProvider.Type.CAROUSEL_NAVIGATION.ordinal -> {
                val pendingResult = goAsync()
                handleCarouselNavigation(extras, pendingResult)
            }
        }
    }

    private fun handleCarouselNavigation(extras: Bundle, pendingResult: PendingResult) {
        // INVALID_CAROUSEL_INDEX also serves as the default, so a missing index is rejected here.
        val carouselIndex = extras.getInt(NotificationPendingIntentProvider.CAROUSEL_INDEX, NotificationPendingIntentProvider.INVALID_CAROUSEL_INDEX)

        if (carouselIndex == NotificationPendingIntentProvider.INVALID_CAROUSEL_INDEX) {
            PushLog.i("Carousel Index is invalid")
            return
        }

        val notificationJson = extras.getString(NotificationPendingIntentProvider.NOTIFICATION) ?: return
        // The notification travels in the extras as a JSON string and is rebuilt with the injected
        // Gson.
        val notification: Notification = gson.fromJson(notificationJson, Notification::class.java)
        val notificationId = extras.getInt(NotificationPendingIntentProvider.NOTIFICATION_ID)

        notificationPendingResultHandler.handleCarouselButtonClicked(
            pendingResult,
            notification,
            notificationId,
            carouselIndex
        )
    }
}
