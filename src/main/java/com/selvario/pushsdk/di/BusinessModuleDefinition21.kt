/*
 * Builds the factory for notification remote views from the Android context plus the theme, data
 * store, file utilities, bitmap service and pending-intent provider, all resolved from the scope.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.PushTheme
import com.selvario.pushsdk.business.NotificationBitmapService
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.NotificationRemoteViewFactory
import com.selvario.pushsdk.business.NotificationRemoteViewFactoryImpl
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder

/**
 * Unlike the push notification builder definition, which takes PushTheme as a definition
 * parameter, this one resolves PushTheme from the scope, so a PushTheme definition must be
 * registered there or the lookup fails.
 */
internal val notificationRemoteViewFactoryDefinition: (Scope, ParametersHolder) -> NotificationRemoteViewFactory = { scope, _ ->
    NotificationRemoteViewFactoryImpl(
        scope.androidContext(),
        scope.get(PushTheme::class, null, null) as PushTheme,
        scope.get(PushDataStore::class, null, null) as PushDataStore,
        scope.get(FileUtilsService::class, null, null) as FileUtilsService,
        scope.get(NotificationBitmapService::class, null, null) as NotificationBitmapService,
        scope.get(NotificationPendingIntentProvider::class, null, null) as NotificationPendingIntentProvider
    )
}
