/*
 * Supplies the platform TelephonyManager from the Koin-held Android Context. The non-null cast
 * throws if the telephony service lookup returns null or an object of another type.
 */
package com.selvario.pushsdk.di

import android.content.Context
import android.telephony.TelephonyManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
internal object TelephonyManagerDefinition : (Scope, ParametersHolder) -> TelephonyManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelephonyManager {
        return scope.androidContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
}
