package com.selvario.pushsdk.di

import com.selvario.pushsdk.PushTheme
import com.selvario.pushsdk.business.NotificationBitmapService
import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.NotificationRemoteViewFactory
import com.selvario.pushsdk.business.NotificationRemoteViewFactoryImpl
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import unnamed.e19
import unnamed.jqe
import unnamed.nk7

/**
 * PushTheme comes from the scope here, while pushNotificationBuilderDefinition takes it as a
 * definition parameter. A theme supplied only as a parameter is not seen here.
 */
internal val notificationRemoteViewFactoryDefinition: (e19, nk7) -> NotificationRemoteViewFactory = { scope, _ ->
    NotificationRemoteViewFactoryImpl(
        jqe.o(scope),
        scope.b(PushTheme::class, null, null) as PushTheme,
        scope.b(PushDataStore::class, null, null) as PushDataStore,
        scope.b(FileUtilsService::class, null, null) as FileUtilsService,
        scope.b(NotificationBitmapService::class, null, null) as NotificationBitmapService,
        scope.b(NotificationPendingIntentProvider::class, null, null) as NotificationPendingIntentProvider
    )
}
