package com.ixsafen.blazesdk.closed_captions.models.dto

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both files and language may be null, and files may also be empty.
 */
internal data class ClosedCaptionsDto(
    @field:JsonFieldName("files")
    val files: List<ClosedCaptionsFileDto>?,
    @field:JsonFieldName("language")
    val language: String?,
)
