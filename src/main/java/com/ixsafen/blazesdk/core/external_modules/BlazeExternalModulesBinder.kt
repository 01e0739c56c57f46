package com.ixsafen.blazesdk.core.external_modules

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.external_modules.react_native.BlazeReactSDKHelperInterface

/**
 * Kept by name under code shrinking so the binder stays reachable when looked up from outside the
 * SDK.
 */
@Keep
object BlazeExternalModulesBinder {
    @Keep
    var reactNativeSDKHelper: BlazeReactSDKHelperInterface? = null
}
