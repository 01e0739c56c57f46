package com.ixsafen.blazesdk.ads.models.dto

import com.ixsafen.blazesdk.ads.models.ui.AdInfoType

/**
 * The ads information that the backend sends with an item or a list of content.
 */
internal data class AdInfoDto(
    val type: AdInfoType?,
    val tag: String?,
    val googleAdManagerId: String?,
    val adUnitId: String?,
    val formatId: String?,
    val context: Map<String, String>?,
    val backofficeCampaignData: String?,
)
