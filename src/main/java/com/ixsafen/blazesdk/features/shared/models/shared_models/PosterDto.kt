/*
 * Poster with one rendition, a rendition list and an untyped type string.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

internal data class PosterDto(
    val rendition: RenditionsDto?,
    val renditions: List<RenditionsDto>?,
    val type: String?,
)
