/*
 * Maps one backend moment into the model that the player and widgets show. Text fields default to
 * empty, duration to 0.0, likes to 0, and a missing create or update time becomes the time of
 * mapping. Read and liked states always start false, so they have to be applied after mapping. The
 * base layer takes its renditions in HLS, then DASH, then MP4 order, with HLS as the fallback
 * format. The poster gets at most one variant, built from its single rendition.
 */
package com.ixsafen.blazesdk.features.moments.models.ui

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.ads.models.ui.toAdInfoModel
import com.ixsafen.blazesdk.features.moments.models.dto.MomentsDto
import com.ixsafen.blazesdk.features.shared.models.ui_shared.CtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.PosterModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toBaseLayerModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toCtaModel
import com.ixsafen.blazesdk.features.shared.models.ui_shared.toThumbnails
import com.ixsafen.blazesdk.features.shared.models.shared_models.RenditionsDto
import com.ixsafen.blazesdk.interactions.models.ui.toInteractionModel
import unnamed.VideoFormat
import unnamed.VideoVariant
import java.util.Date

/**
 * A moment as the player and the widgets show it; missing texts are empty, missing times are now
 * and a moment without a CTA gets an empty one.
 */
internal fun MomentsDto.toMomentsModel(defaultAdsInfo: AdInfoDto?): MomentsModel = MomentsModel(
    id = id.orEmpty(),
    title = title.orEmpty(),
    subtitle = subtitle.orEmpty(),
    description = description.orEmpty(),
    duration = duration ?: 0.0,
    poster = PosterModel(poster?.rendition?.url, listOfNotNull(poster?.rendition?.toVariant())),
    cta = cta.toCtaModel() ?: CtaModel(null, null, null, null, null),
    baseLayer = baseLayer.toBaseLayerModel(VideoFormat.HLS),
    updateTime = updateTime ?: Date(),
    assetsExpiryTime = null,
    thumbnails = thumbnails.toThumbnails(),
    createTime = createTime ?: Date(),
    isRead = false,
    serverIndex = null,
    interaction = interaction.toInteractionModel(),
    geoRestriction = geoRestriction,
    entities = extraInfo.orEmpty(),
    defaultAdsInfo = defaultAdsInfo?.toAdInfoModel(),
    isLiked = false,
    likesCount = likes ?: 0,
)

/**
 * A rendition without a url gives null, which listOfNotNull drops, so the poster's list is empty
 * rather than holding a null.
 */
private fun RenditionsDto.toVariant(): VideoVariant? = url?.let { VideoVariant(it, bitRate, aspectRatio) }
