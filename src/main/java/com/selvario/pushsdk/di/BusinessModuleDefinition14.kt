package com.selvario.pushsdk.di

import android.content.Context
import com.selvario.pushsdk.business.ActivityManager
import com.selvario.pushsdk.business.ActivityManagerImpl
import unnamed.e19
import unnamed.nk7

/**
 * The platform ActivityManager is fully qualified because the SDK's own ActivityManager is
 * imported.
 */
internal val activityManagerDefinition: (e19, nk7) -> ActivityManager = { scope, _ ->
    ActivityManagerImpl(
        scope.b(android.app.ActivityManager::class, null, null) as android.app.ActivityManager,
        scope.b(Context::class, null, null) as Context
    )
}
