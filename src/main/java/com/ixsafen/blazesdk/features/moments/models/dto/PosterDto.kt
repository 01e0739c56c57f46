package com.ixsafen.blazesdk.features.moments.models.dto

import androidx.annotation.Keep

import com.ixsafen.blazesdk.features.shared.models.shared_models.RenditionsDto

/**
 * Data transfer object (DTO) representing the poster image of a media asset.
 *
 * @property rendition The rendition data of the poster image.
 */
@Keep
internal data class PosterDto(
    val rendition: RenditionsDto?,
)
