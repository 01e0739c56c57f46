package com.ixsafen.blazesdk.features.ads.ima.models

import com.ixsafen.blazesdk.features.ads.ima.BlazeIMAHandlerEventType

/**
 * One IMA ad event: its type, with the ad when the event is about one (none for a request).
 */
data class BlazeImaAdEvent(
    val adInfo: BlazeImaAdInfo?,
    val type: BlazeIMAHandlerEventType,
)
