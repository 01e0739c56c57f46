/*
 * Lists the network kinds that PushConfig.downloadConnectionType can select, with mobile split by
 * roaming state.
 */
package com.selvario.pushsdk

enum class ConnectionType {
    ALL,
    WIFI,
    MOBILE,
    MOBILE_ROAMING,
    MOBILE_NO_ROAMING
}
