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
import unnamed.bd5
import unnamed.e19
import unnamed.j87
import unnamed.nk7
import unnamed.s10

/**
 * Every dependency except the theme comes from the scope with a non-null cast, so a missing one
 * fails when the builder is created.
 */
internal val pushNotificationBuilderDefinition: (e19, nk7) -> PushNotificationBuilder = { scope, params ->
    val context = scope.b(Context::class, null, null) as Context
    // The theme is passed in as a definition parameter
    val theme = params.a(PushTheme::class) as PushTheme?
        ?: throw s10("No value found for type '" + bd5.a(PushTheme::class) + "'", 1.toByte())
    val store = scope.b(PushDataStore::class, null, null) as PushDataStore
    val channelBuilder = scope.b(j87::class, null, null) as j87
    val manager = scope.b(AudioManager::class, null, null) as AudioManager
    val service = scope.b(NotificationBitmapService::class, null, null) as NotificationBitmapService
    val factory = scope.b(NotificationRemoteViewFactory::class, null, null) as NotificationRemoteViewFactory
    val provider = scope.b(NotificationPendingIntentProvider::class, null, null) as NotificationPendingIntentProvider
    val generator = scope.b(NotificationIdGenerator::class, null, null) as NotificationIdGenerator
    PushNotificationBuilderImpl(context, theme, store, channelBuilder, manager, service, factory, provider, generator)
}
