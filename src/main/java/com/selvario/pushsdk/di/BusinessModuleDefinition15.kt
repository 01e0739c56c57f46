package com.selvario.pushsdk.di

import android.net.ConnectivityManager
import com.selvario.pushsdk.common.ConnectionTypeProvider
import com.selvario.pushsdk.common.ConnectionTypeProviderImpl
import unnamed.e19
import unnamed.nk7

/**
 * Shares the scope's ConnectivityManager with connectivityStatusDefinition; a null fails the cast.
 */
internal val connectionTypeProviderDefinition: (e19, nk7) -> ConnectionTypeProvider = { scope, _ ->
    ConnectionTypeProviderImpl(scope.b(ConnectivityManager::class, null, null) as ConnectivityManager)
}
