/*
 * Builds the push notification manager by combining the system NotificationManager, the SDK's
 * notification builder and channel provider, and the Android context held by Koin.
 */
package com.selvario.pushsdk.di

import android.app.NotificationManager

import com.selvario.pushsdk.business.NotificationChannelProvider
import com.selvario.pushsdk.business.PushNotificationBuilder
import com.selvario.pushsdk.business.PushNotificationManager
import com.selvario.pushsdk.business.PushNotificationManagerImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
internal object PushNotificationManagerDefinition : (Scope, ParametersHolder) -> PushNotificationManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushNotificationManager {
        // Every dependency is resolved each time this runs. If any of them has no definition, Koin
        // throws and no manager is created.
        return PushNotificationManagerImpl(
            manager = scope.get<NotificationManager>(),
            builder = scope.get<PushNotificationBuilder>(),
            channelProvider = scope.get<NotificationChannelProvider>(),
            context = scope.androidContext(),
        )
    }
}
