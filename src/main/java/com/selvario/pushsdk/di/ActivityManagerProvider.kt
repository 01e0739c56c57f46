package com.selvario.pushsdk.di

import android.app.ActivityManager
import android.content.Context
import unnamed.ParametersHolder
import unnamed.ResolutionScope
import unnamed.UiUtils2

object ActivityManagerProvider : (ResolutionScope, ParametersHolder) -> ActivityManager {
    /**
     * Params are ignored. A null result from getSystemService makes the cast throw.
     */
    override fun invoke(scope: ResolutionScope, params: ParametersHolder): ActivityManager {
        return UiUtils2.resolveContext(scope).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

}
