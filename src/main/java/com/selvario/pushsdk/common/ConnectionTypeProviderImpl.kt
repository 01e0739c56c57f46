package com.selvario.pushsdk.common

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selvario.pushsdk.ConnectionType

class ConnectionTypeProviderImpl(private val connectivityManager: ConnectivityManager) :
    ConnectionTypeProvider {

    override fun getConnectionType(): ConnectionType {
        // No active network, or no capabilities for it, yields ALL rather than an error.
        val actNw = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return ConnectionType.ALL
        return when {
            // Order matters: a network with both Wi-Fi and cellular transports reports WIFI, and
            // the roaming check applies only to cellular networks.
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) -> ConnectionType.MOBILE_NO_ROAMING
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.MOBILE
            else -> ConnectionType.ALL
        }
    }
}
