/*
 * Holds a content item's renditions list, which may be null.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

internal data class ContentDto(
    val renditions: List<RenditionsDto>?,
)
