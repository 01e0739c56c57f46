package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** Thumbnail URLs of a story or clip in three sizes. */
@Serializable
data class ThumbnailsDto(
    val small: String,
    val medium: String,
    val large: String,
)
