/*
 * Fetches the platform NotificationManager through getSystemService on the scope's Android context
 * and casts the returned service to that type.
 */
package com.selvario.pushsdk.di

import android.app.NotificationManager
import android.content.Context
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder

internal val notificationManagerDefinition: (Scope, ParametersHolder) -> NotificationManager = { scope, _ ->
    scope.androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
