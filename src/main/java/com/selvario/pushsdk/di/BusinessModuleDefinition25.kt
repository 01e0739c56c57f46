/*
 * Builds the geofence manager from the Context, geofencing client and notification DAO in the
 * scope, plus an integer taken from the first definition parameter.
 */
package com.selvario.pushsdk.di

import android.content.Context
import com.selvario.pushsdk.business.GeofenceManager
import com.selvario.pushsdk.business.GeofenceManagerImpl
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.google.android.gms.location.GeofencingClient

internal val geofenceManagerDefinition: (Scope, ParametersHolder) -> GeofenceManager = { scope, params ->
    GeofenceManagerImpl(
        scope.get(Context::class, null, null) as Context,
        scope.get(GeofencingClient::class, null, null) as GeofencingClient,
        scope.get(NotificationDao::class, null, null) as NotificationDao,
        (params.values[0] as Number).toInt()
    )
}
