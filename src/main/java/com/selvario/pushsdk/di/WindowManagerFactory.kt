package com.selvario.pushsdk.di

import android.content.Context
import android.view.WindowManager

import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.resolveContext

internal object WindowManagerFactory : (Scope, ParametersHolder) -> WindowManager {
    /**
     * If getSystemService returns null, the cast throws instead of yielding null.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): WindowManager =
        scope.resolveContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
