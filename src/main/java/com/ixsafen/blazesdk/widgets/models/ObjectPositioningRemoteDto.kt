package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * A remote element position: where it stands against its container on each axis.
 */
data class ObjectPositioningRemoteDto(
    @field:SerializedName("xPosition") val xPosition: ObjectXPositionRemoteDto?,
    @field:SerializedName("yPosition") val yPosition: ObjectYPositionRemoteDto?,
)

enum class ObjectXPositionRemoteDto {
    START_TO_START, START_TO_END, END_TO_START, END_TO_END, CENTER_X, CENTER_TO_START, CENTER_TO_END,
}

enum class ObjectYPositionRemoteDto {
    BOTTOM_TO_TOP, TOP_TO_TOP, BOTTOM_TO_BOTTOM, TOP_TO_BOTTOM, CENTER_TO_TOP, CENTER_Y, CENTER_TO_BOTTOM,
}
