/*
 * Provides the system WindowManager by asking the scope's Android context for WINDOW_SERVICE, and
 * ignores parameters.
 */
package com.selvario.pushsdk.di

import android.content.Context
import android.view.WindowManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
internal object WindowManagerFactory : (Scope, ParametersHolder) -> WindowManager {
    /**
     * The cast to a non-null WindowManager throws if getSystemService returns null.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): WindowManager =
        scope.androidContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
