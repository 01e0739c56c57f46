package com.ixsafen.blazesdk.ads.models.ui

/**
 * The ad network that serves an item's ads, mapped from the backend's AdProviderDto.
 */
enum class BlazeAdProvider {
    ANIVIEW,
}
