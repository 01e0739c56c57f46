package com.selvario.pushsdk.di

import android.content.Context
import android.telephony.TelephonyManager

import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.resolveContext

internal object TelephonyManagerDefinition : (Scope, ParametersHolder) -> TelephonyManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelephonyManager {
        // A null from getSystemService makes this cast throw, so resolution fails instead of
        // yielding null.
        return scope.resolveContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
}
