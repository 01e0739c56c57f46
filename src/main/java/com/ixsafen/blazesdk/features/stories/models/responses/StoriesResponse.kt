package com.ixsafen.blazesdk.features.stories.models.responses

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.features.stories.models.dto.StoryDto
import java.util.Date

/**
 * @suppress
 *
 * Internal data class representing the response from the API for fetching stories.
 *
 * @property assetsExpiryTime The expiry time for the stories' assets.
 * @property totalItems The total number of items (stories) returned by the API.
 * @property defaultAdsInfo Default ad information for stories.
 * @property result The list of stories fetched from the API.
 * @property attributionToken The attribution token.
 */
internal data class StoriesResponse(
    val assetsExpiryTime: Date?,
    val totalItems: Int?,
    val defaultAdsInfo: AdInfoDto?,
    val result: List<StoryDto>?,
    val attributionToken: String?
)
