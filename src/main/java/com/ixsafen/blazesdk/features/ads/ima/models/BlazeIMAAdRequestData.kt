package com.ixsafen.blazesdk.features.ads.ima.models

/**
 * What an ad slot asks the IMA handler for: the ad tag of the item's ads information and its
 * context.
 */
data class BlazeIMAAdRequestData(
    val adTag: String,
    val context: Map<String, String>,
)
