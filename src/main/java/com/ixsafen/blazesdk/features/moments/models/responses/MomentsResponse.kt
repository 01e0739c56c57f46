package com.ixsafen.blazesdk.features.moments.models.responses

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.features.moments.models.dto.MomentsDto
import java.util.Date

/**
 * The backend's answer to a moments request, shaped as the stories one.
 */
internal data class MomentsResponse(
    val assetsExpiryTime: Date?,
    val totalItems: Int?,
    val defaultAdsInfo: AdInfoDto?,
    val result: List<MomentsDto>?,
    val attributionToken: String?
)
