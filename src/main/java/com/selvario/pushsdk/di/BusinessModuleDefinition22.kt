/*
 * Creates the push notification builder, taking the PushTheme from the caller's definition
 * parameters and every other dependency from the scope. The data store, channel builder, audio
 * manager, bitmap service, remote view factory, pending-intent provider and ID generator are
 * handed to PushNotificationBuilderImpl together with the context.
 */
package com.selvario.pushsdk.di

import android.content.Context
import com.selvario.pushsdk.PushTheme
import com.selvario.pushsdk.business.AudioManager
import com.selvario.pushsdk.business.NotificationBitmapService
import com.selvario.pushsdk.business.NotificationIdGenerator
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.NotificationRemoteViewFactory
import com.selvario.pushsdk.business.PushNotificationBuilder
import com.selvario.pushsdk.business.PushNotificationBuilderImpl
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import org.koin.ext.getFullName
import org.koin.core.scope.Scope
import androidx.core.app.NotificationCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.error.NoParameterFoundException

internal val pushNotificationBuilderDefinition: (Scope, ParametersHolder) -> PushNotificationBuilder = { scope, params ->
    val context = scope.get(Context::class, null, null) as Context
    // The theme is passed in as a definition parameter
    val theme = params.getOrNull(PushTheme::class) as PushTheme?
        ?: throw NoParameterFoundException("No value found for type '" + PushTheme::class.getFullName() + "'")
    val store = scope.get(PushDataStore::class, null, null) as PushDataStore
    val channelBuilder = scope.get(NotificationCompat.Builder::class, null, null) as NotificationCompat.Builder
    val manager = scope.get(AudioManager::class, null, null) as AudioManager
    val service = scope.get(NotificationBitmapService::class, null, null) as NotificationBitmapService
    val factory = scope.get(NotificationRemoteViewFactory::class, null, null) as NotificationRemoteViewFactory
    val provider = scope.get(NotificationPendingIntentProvider::class, null, null) as NotificationPendingIntentProvider
    val generator = scope.get(NotificationIdGenerator::class, null, null) as NotificationIdGenerator
    PushNotificationBuilderImpl(context, theme, store, channelBuilder, manager, service, factory, provider, generator)
}
