/*
 * Supplies the channel that notifications are posted on.
 */
package com.selvario.pushsdk.business

import android.app.NotificationChannel

internal interface NotificationChannelProvider {
    fun getDefault(): NotificationChannel
}
