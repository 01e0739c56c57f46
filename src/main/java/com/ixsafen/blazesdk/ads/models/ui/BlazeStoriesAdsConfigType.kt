package com.ixsafen.blazesdk.ads.models.ui

/**
 * Which ads configuration a stories player takes: the first one the stories offer, or none.
 */
enum class BlazeStoriesAdsConfigType {
    FIRST_AVAILABLE_ADS_CONFIG,
    NO_ADS,
}
