/*
 * Carries remote text style settings for widget item text, read by Gson from JSON keys named like
 * the properties.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

data class WidgetItemTextStyleRemoteDto(
    @field:SerializedName("letterSpacing")
    var letterSpacing: Float?,
    @field:SerializedName("textColor")
    var textColor: String?,
    @field:SerializedName("lineHeight")
    var lineHeight: Int?,
    @field:SerializedName("maxNumberOfLines")
    var maxNumberOfLines: Int?,
    @field:SerializedName("textSize")
    var textSize: Float?,
    @field:SerializedName("gravity")
    var gravity: String?,
    @field:SerializedName("fontFileName")
    var fontFileName: OverridableValueRemoteDto<String>?,
)
