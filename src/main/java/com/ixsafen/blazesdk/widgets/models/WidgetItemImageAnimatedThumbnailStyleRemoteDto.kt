/*
 * Holds internal Gson-read settings for an animated image thumbnail: an on/off flag and a
 * horizontal animation trigger percentage.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

internal data class WidgetItemImageAnimatedThumbnailStyleRemoteDto(
    @field:SerializedName("isEnabled") var isEnabled: Boolean?,
    @field:SerializedName("horizontalAnimationTriggerPercentage") var horizontalAnimationTriggerPercentage: Float?
)
