/*
 * Builds the SDK's own ActivityManager, a separate type from the platform
 * android.app.ActivityManager it wraps; both that platform manager and a Context are resolved from
 * the scope.
 */
package com.selvario.pushsdk.di

import android.content.Context
import com.selvario.pushsdk.business.ActivityManager
import com.selvario.pushsdk.business.ActivityManagerImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val activityManagerDefinition: (Scope, ParametersHolder) -> ActivityManager = { scope, _ ->
    ActivityManagerImpl(
        scope.get(android.app.ActivityManager::class, null, null) as android.app.ActivityManager,
        scope.get(Context::class, null, null) as Context
    )
}
