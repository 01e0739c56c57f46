package com.ixsafen.blazesdk.ads.models.ui

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto

/**
 * The ads information of a story, moment or video, made from the backend's AdInfoDto (which
 * carries nothing the SDK reads yet).
 */
class BlazeAdInfoModel

internal fun AdInfoDto.toAdInfoModel(): BlazeAdInfoModel = BlazeAdInfoModel()

/**
 * The banner ad shown under a story's pages.
 */
data class BlazeBannerAdInfo(
    val adUnitId: String?,
    val size: String?,
    val context: Map<String, String>,
)
