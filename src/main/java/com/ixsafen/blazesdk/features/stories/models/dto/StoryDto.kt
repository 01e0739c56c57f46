/*
 * Holds the raw shapes that Gson parses story responses into: StoryDto with its pages as PageDto,
 * plus an optional banner ad description. Every field is nullable because the backend may leave
 * any of them out, while UI models such as PageModel declare many of the same fields non-null.
 * Dates are read with the date pattern set in BlazeNetwork, and the pages list may itself contain
 * null entries.
 */
package com.ixsafen.blazesdk.features.stories.models.dto

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailDto
import com.ixsafen.blazesdk.interactions.models.dto.InteractionDto
import java.util.Date

/**
 * One story as the backend sends it (the fields that the SDK reads of it).
 */
internal data class StoryDto(
    val id: String?,
    val title: String?,
    val description: String?,
    val isLive: Boolean?,
    val updateTime: Date?,
    val thumbnails: List<ThumbnailDto>?,
    val pages: List<PageDto?>?,
    val adInfo: AdInfoDto?,
    val bannerAdInfo: BannerAdInfoDto?,
    val geoRestriction: List<String>?,
    val extraInfo: Map<String?, String?>?,
    val retrievedLanguages: Map<String, String>?,
    val titleImageUrl: String?,
)

/**
 * One page of a story: a video or an image with its thumbnail, call to action and interaction.
 */
internal data class PageDto(
    val id: String?,
    val type: String?,
    val index: Int?,
    val duration: Double?,
    val isSkippable: Boolean?,
    val thumbnail: ThumbnailDto?,
    val cta: CtaDto?,
    val baseLayer: BaseLayerDto?,
    val updateTime: Date?,
    val createTime: Date?,
    val interaction: InteractionDto?,
    val ignoreReadStatusForStory: Boolean?,
    val closedCaptions: List<ClosedCaptionsDto>?,
    val parentStoryId: String?,
    val extraInfo: Map<String?, String?>?,
    val shouldShowBannerAd: Boolean?,
    val retrievedLanguages: Map<String, String>?,
)

/**
 * Banner ad settings carried by StoryDto.bannerAdInfo: the ad unit id, the size as the backend
 * spells it, and extra context key-value pairs, each of which may be absent.
 */
internal data class BannerAdInfoDto(
    val adUnitId: String?,
    val size: String?,
    val context: Map<String, String>?,
)
