package com.ixsafen.blazesdk.core.external_modules

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.external_modules.react_native.BlazeReactSDKHelperInterface
import com.ixsafen.ima.ImaHandler

/**
 * Kept by name under code shrinking so the binder stays reachable when looked up from outside the
 * SDK.
 */
@Keep
object BlazeExternalModulesBinder {
    @Keep
    var reactNativeSDKHelper: BlazeReactSDKHelperInterface? = null

    /** The IMA module's handler, bound by BlazeIMA; null while ads are disabled. */
    val imaHandler: ImaHandler?
        get() = boundImaHandler

    private var boundImaHandler: ImaHandler? = null

    fun setImaHandler(handler: ImaHandler?) {
        boundImaHandler = handler
    }
}
