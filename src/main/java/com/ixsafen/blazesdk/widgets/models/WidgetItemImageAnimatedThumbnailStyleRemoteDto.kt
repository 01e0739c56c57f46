package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as a89

/**
 * Both fields are nullable. No range is enforced on the trigger percentage here.
 */
internal data class WidgetItemImageAnimatedThumbnailStyleRemoteDto(
    @field:a89("isEnabled") var isEnabled: Boolean?,
    @field:a89("horizontalAnimationTriggerPercentage") var horizontalAnimationTriggerPercentage: Float?
)
