package com.selvario.pushsdk.di

import android.app.NotificationManager
import android.content.Context
import unnamed.e19
import unnamed.jqe
import unnamed.nk7

/**
 * A null system service fails this non-null cast and does not return null.
 */
internal val notificationManagerDefinition: (e19, nk7) -> NotificationManager = { scope, _ ->
    jqe.o(scope).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
