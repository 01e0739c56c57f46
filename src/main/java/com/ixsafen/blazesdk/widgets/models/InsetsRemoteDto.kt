package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as RemoteName

/**
 * Remote insets in dp; a null side keeps the local one.
 */
data class InsetsRemoteDto(
    @field:RemoteName("start") val start: Int?,
    @field:RemoteName("top") val top: Int?,
    @field:RemoteName("end") val end: Int?,
    @field:RemoteName("bottom") val bottom: Int?,
)
