package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.GeofenceManager
import com.selvario.pushsdk.business.PushMessageRepository
import com.selvario.pushsdk.business.PushMessageRepositoryImpl
import com.selvario.pushsdk.common.PushScheduler
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes PushScheduler, GeofenceManager, NotificationDao and Gson, which PushRepository's
 * graph also uses. Whether these are shared instances depends on how they are registered.
 */
internal object PushMessageRepositoryDefinition : (Scope, ParametersHolder) -> PushMessageRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushMessageRepository {
        return PushMessageRepositoryImpl(
            pushScheduler = scope.get<PushScheduler>(),
            geofenceManager = scope.get<GeofenceManager>(),
            notificationDao = scope.get<NotificationDao>(),
            gson = scope.get<Gson>(),
        )
    }
}
