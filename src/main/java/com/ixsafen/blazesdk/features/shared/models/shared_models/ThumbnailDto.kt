/*
 * Groups a thumbnail's type with one rendition and a list of renditions, all nullable.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

internal data class ThumbnailDto(
    val rendition: RenditionsDto?,
    val renditions: List<RenditionsDto>?,
    val type: ThumbnailModelTypeDto?
)
