package com.selvario.pushsdk.common

import com.selvario.pushsdk.ConnectionType

/** Interface to abstract android network functionality. */
interface ConnectionTypeProvider {
    /**
     * Reports the currently active network as a ConnectionType.
     */
    fun getConnectionType(): ConnectionType
}
