/*
 * Builds the default notification channel under the shared channel id, at high importance, with
 * red lights on and vibration off.
 */
package com.selvario.pushsdk.business

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import com.selvario.pushsdk.common.Constants

internal class NotificationChannelProviderImpl : NotificationChannelProvider {
    override fun getDefault(): NotificationChannel {
        // High importance lets notifications on this channel appear as heads-up alerts.
        val pushChannel = NotificationChannel(
            Constants.NOTIFICATION_CHANNEL_ID,
            "Notifications Channel",
            NotificationManager.IMPORTANCE_HIGH
        )

        pushChannel.enableVibration(false)
        pushChannel.enableLights(true)
        pushChannel.lightColor = Color.RED

        return pushChannel
    }
}
