package com.selvario.pushsdk.di

import android.net.ConnectivityManager
import com.selvario.pushsdk.business.ConnectivityStatus
import com.selvario.pushsdk.business.ConnectivityStatusImpl
import unnamed.e19
import unnamed.nk7

/**
 * Needs a ConnectivityManager in the scope; a null result fails the cast.
 */
internal val connectivityStatusDefinition: (e19, nk7) -> ConnectivityStatus = { scope, _ ->
    ConnectivityStatusImpl(scope.b(ConnectivityManager::class, null, null) as ConnectivityManager)
}
