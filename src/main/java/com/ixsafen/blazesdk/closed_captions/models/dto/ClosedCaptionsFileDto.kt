package com.ixsafen.blazesdk.closed_captions.models.dto

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * url may be null, and fileSize is a nullable Float.
 */
internal data class ClosedCaptionsFileDto(
    @field:JsonFieldName("url")
    val url: String?,
    @field:JsonFieldName("fileSize")
    val fileSize: Float?,
)
