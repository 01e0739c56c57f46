/*
 * Gson-mapped caption entry for one language, holding its list of caption files; either field may
 * be null.
 */
package com.ixsafen.blazesdk.closed_captions.models.dto

import com.google.gson.annotations.SerializedName

internal data class ClosedCaptionsDto(
    @field:SerializedName("files")
    val files: List<ClosedCaptionsFileDto>?,
    @field:SerializedName("language")
    val language: String?,
)
