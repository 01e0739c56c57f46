package com.ixsafen.blazesdk.features.ads.ima

/**
 * The IMA ad events that the SDK reports to the host app. The order is read by ordinal: the first
 * one ends an ad's screen.
 */
enum class BlazeIMAHandlerEventType {
    ALL_ADS_COMPLETED,
    AD_REQUESTED,
    LOADED,
    STARTED,
}
