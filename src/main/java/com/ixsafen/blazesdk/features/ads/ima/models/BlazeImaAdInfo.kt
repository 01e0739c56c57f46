package com.ixsafen.blazesdk.features.ads.ima.models

/**
 * The IMA ad that an ad event is about.
 */
data class BlazeImaAdInfo(
    val adId: String?,
    val adTitle: String?,
)
