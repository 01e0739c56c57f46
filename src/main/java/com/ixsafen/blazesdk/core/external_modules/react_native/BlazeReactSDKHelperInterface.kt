package com.ixsafen.blazesdk.core.external_modules.react_native

import androidx.annotation.Keep

/**
 * The helper that a React Native host hands to the SDK through BlazeExternalModulesBinder.
 */
@Keep
interface BlazeReactSDKHelperInterface
