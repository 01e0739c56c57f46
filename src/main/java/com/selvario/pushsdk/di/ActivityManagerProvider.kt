/*
 * Resolves ActivityManager from the Koin scope's Android Context as a definition function; params
 * are never read.
 */
package com.selvario.pushsdk.di

import android.app.ActivityManager
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
object ActivityManagerProvider : (Scope, ParametersHolder) -> ActivityManager {
    override fun invoke(scope: Scope, params: ParametersHolder): ActivityManager {
        // The hard cast throws if the service is unavailable.
        return scope.androidContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

}
