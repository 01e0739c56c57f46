package com.ixsafen.blazesdk.features.videos.models.dto

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.closed_captions.models.dto.ClosedCaptionsDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.CtaDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.PosterDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.StreamDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.ThumbnailDto
import com.ixsafen.blazesdk.interactions.models.dto.InteractionDto
import java.util.Date

/**
 * One video as the backend sends it: a moment's fields plus its own ads info and live stream.
 */
internal data class VideoDto(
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
    val adInfo: AdInfoDto?,
    val stream: StreamDto?,
    val retrievedLanguages: Map<String, String>?,
)
