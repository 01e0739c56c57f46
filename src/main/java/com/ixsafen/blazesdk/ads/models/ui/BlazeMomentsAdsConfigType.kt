package com.ixsafen.blazesdk.ads.models.ui

/**
 * Which ads configuration a moments player takes: the first one the moments offer, or none.
 */
enum class BlazeMomentsAdsConfigType {
    FIRST_AVAILABLE_ADS_CONFIG,
    NO_ADS,
}
