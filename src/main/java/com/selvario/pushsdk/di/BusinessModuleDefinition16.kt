package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.AudioManager
import com.selvario.pushsdk.business.BrowserService
import com.selvario.pushsdk.business.NotificationPendingResultHandler
import com.selvario.pushsdk.business.NotificationPendingResultHandlerImpl
import com.selvario.pushsdk.business.PushNotificationManager
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import unnamed.e19
import unnamed.nk7

/**
 * All five dependencies come from the scope with non-null casts, so any missing one fails here.
 * Arguments must follow the constructor's parameter order.
 */
internal val notificationPendingResultHandlerDefinition: (e19, nk7) -> NotificationPendingResultHandler = { scope, _ ->
    NotificationPendingResultHandlerImpl(
        scope.b(PushRepository::class, null, null) as PushRepository,
        scope.b(PushNotificationManager::class, null, null) as PushNotificationManager,
        scope.b(BrowserService::class, null, null) as BrowserService,
        scope.b(PushDataStore::class, null, null) as PushDataStore,
        scope.b(AudioManager::class, null, null) as AudioManager
    )
}
