/*
 * Reports a network as available only when an active network exists, its capabilities can be read,
 * and they include internet access.
 */
package com.selvario.pushsdk.business

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityStatusImpl(private val connectivityManager: ConnectivityManager) : ConnectivityStatus {
    override fun isNetworkAvailable(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
