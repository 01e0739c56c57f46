package com.selvario.pushsdk.di

import android.content.Context
import com.selvario.pushsdk.business.GeofenceManager
import com.selvario.pushsdk.business.GeofenceManagerImpl
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import unnamed.e19
import unnamed.nk7
import unnamed.xy3

/**
 * The last argument is the first definition parameter as an Int. A non-Number throws
 * ClassCastException, and fractions are truncated.
 */
internal val geofenceManagerDefinition: (e19, nk7) -> GeofenceManager = { scope, params ->
    GeofenceManagerImpl(
        scope.b(Context::class, null, null) as Context,
        scope.b(xy3::class, null, null) as xy3,
        scope.b(NotificationDao::class, null, null) as NotificationDao,
        (params.a[0] as Number).toInt()
    )
}
