/*
 * Wraps the ConnectivityManager resolved from the scope in a ConnectivityStatusImpl, so a
 * ConnectivityManager definition must already be registered there.
 */
package com.selvario.pushsdk.di

import android.net.ConnectivityManager
import com.selvario.pushsdk.business.ConnectivityStatus
import com.selvario.pushsdk.business.ConnectivityStatusImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val connectivityStatusDefinition: (Scope, ParametersHolder) -> ConnectivityStatus = { scope, _ ->
    ConnectivityStatusImpl(scope.get(ConnectivityManager::class, null, null) as ConnectivityManager)
}
