/*
 * Holds one moment's data as a plain value type, grouping its identity, text, timing, media, call
 * to action, interaction, captions, geo restriction and follow targets through the imported DTO
 * types.
 */
package com.ixsafen.blazesdk.features.moments.models.dto

import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.FollowEntityDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.PosterDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailDto
import com.ixsafen.blazesdk.interactions.models.dto.InteractionDto
import java.util.Date

/**
 * Every property is nullable and has no default, so callers pass each one and readers must handle
 * null, even for id; equality and copy cover all eighteen properties.
 */
internal data class MomentsDto(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val duration: Double?,
    val poster: PosterDto?,
    val thumbnails: List<ThumbnailDto>?,
    val cta: CtaDto?,
    val baseLayer: BaseLayerDto?,
    val updateTime: Date?,
    val createTime: Date?,
    val likes: Int?,
    val interaction: InteractionDto?,
    val closedCaptions: List<ClosedCaptionsDto>?,
    val geoRestriction: List<String>?,
    val extraInfo: Map<String, String>?,
    val followEntities: List<FollowEntityDto>?,
    val retrievedLanguages: Map<String, String>?,
)
