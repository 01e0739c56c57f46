/*
 * Supplies the platform ConnectivityManager by asking the Koin-held Android Context for the
 * connectivity system service.
 */
package com.selvario.pushsdk.di

import android.content.Context
import android.net.ConnectivityManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
internal object ConnectivityManagerDefinition : (Scope, ParametersHolder) -> ConnectivityManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivityManager {
        // The non-null cast throws if the service lookup returns null or an object of another
        // type.
        return scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
