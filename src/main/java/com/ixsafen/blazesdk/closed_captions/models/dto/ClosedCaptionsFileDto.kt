/*
 * One caption file from the JSON, with its url and a nullable float size.
 */
package com.ixsafen.blazesdk.closed_captions.models.dto

import com.google.gson.annotations.SerializedName

internal data class ClosedCaptionsFileDto(
    @field:SerializedName("url")
    val url: String?,
    @field:SerializedName("fileSize")
    val fileSize: Float?,
)
