package com.ixsafen.blazesdk.ads.models.ui

/**
 * The kind of ad an item's ads information asks for: a Google custom native ad or an IMA video ad.
 */
enum class AdInfoType {
    CUSTOM_NATIVE,
    IMA,
}
