/*
 * Wraps the same scope-resolved ConnectivityManager used for connectivity status, here in a
 * ConnectionTypeProviderImpl that exposes the connection type.
 */
package com.selvario.pushsdk.di

import android.net.ConnectivityManager
import com.selvario.pushsdk.common.ConnectionTypeProvider
import com.selvario.pushsdk.common.ConnectionTypeProviderImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val connectionTypeProviderDefinition: (Scope, ParametersHolder) -> ConnectionTypeProvider = { scope, _ ->
    ConnectionTypeProviderImpl(scope.get(ConnectivityManager::class, null, null) as ConnectivityManager)
}
