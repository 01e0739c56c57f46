package com.ixsafen.blazesdk.ads.models.ui

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto

/**
 * The ads information of a story, moment or video, made from the backend's AdInfoDto: a custom
 * native ad (its ad manager, unit and format ids) or an IMA ad (its ad tag), with the context
 * that goes with the ad request.
 */
data class BlazeAdInfoModel(
    val googleAdManagerId: String? = null,
    val adUnitId: String? = null,
    val formatId: String? = null,
    val context: Map<String, String>,
    val type: AdInfoType,
    val tag: String? = null,
    val backofficeCampaignData: String? = null,
)

/**
 * Null when the fields that the ad's type needs are missing: the three ids of a custom native ad,
 * the tag of an IMA ad.
 */
internal fun AdInfoDto.toAdInfoModel(): BlazeAdInfoModel? =
    when (type) {
        AdInfoType.CUSTOM_NATIVE ->
            if (googleAdManagerId != null && adUnitId != null && formatId != null) {
                BlazeAdInfoModel(googleAdManagerId, adUnitId, formatId, context.orEmpty(), type, null, backofficeCampaignData)
            } else {
                null
            }
        AdInfoType.IMA ->
            tag?.let { BlazeAdInfoModel(context = context.orEmpty(), type = type, tag = it, backofficeCampaignData = backofficeCampaignData) }
        null -> null
    }

/**
 * The banner ad shown under a story's pages.
 */
data class BlazeBannerAdInfo(
    val adUnitId: String?,
    val size: String?,
    val context: Map<String, String>,
)
