/*
 * Assembles the handler for pending notification results from five dependencies resolved in the
 * scope: the push repository, the push notification manager, the browser service, the data store
 * and the SDK's audio manager.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.AudioManager
import com.selvario.pushsdk.business.BrowserService
import com.selvario.pushsdk.business.NotificationPendingResultHandler
import com.selvario.pushsdk.business.NotificationPendingResultHandlerImpl
import com.selvario.pushsdk.business.PushNotificationManager
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The casts only narrow the untyped result of scope.get, so a registration bound to the wrong type
 * fails here with a ClassCastException.
 */
internal val notificationPendingResultHandlerDefinition: (Scope, ParametersHolder) -> NotificationPendingResultHandler = { scope, _ ->
    NotificationPendingResultHandlerImpl(
        scope.get(PushRepository::class, null, null) as PushRepository,
        scope.get(PushNotificationManager::class, null, null) as PushNotificationManager,
        scope.get(BrowserService::class, null, null) as BrowserService,
        scope.get(PushDataStore::class, null, null) as PushDataStore,
        scope.get(AudioManager::class, null, null) as AudioManager
    )
}
