package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Remote insets in dp; a null side keeps the local one.
 */
data class InsetsRemoteDto(
    @field:SerializedName("start") val start: Int?,
    @field:SerializedName("top") val top: Int?,
    @field:SerializedName("end") val end: Int?,
    @field:SerializedName("bottom") val bottom: Int?,
)
