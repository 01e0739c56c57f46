package com.ixsafen.blazesdk.ads.models.ui

/**
 * The extra information of the content around an ad: the item before it, the current one and the
 * one after it, each as the key-value pairs of its extraInfo.
 */
data class BlazeContentExtraInfo(
    val previousContentExtraInfo: Map<String, String>?,
    val currentContentExtraInfo: Map<String, String>?,
    val nextContentExtraInfo: Map<String, String>?,
)
