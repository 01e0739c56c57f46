package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Used for both read and unread titles. Every field may be null, and colour and gravity stay raw
 * strings here.
 */
data class WidgetItemTextStyleRemoteDto(
    @field:JsonField("letterSpacing")
    var letterSpacing: Float?,
    @field:JsonField("textColor")
    var textColor: String?,
    @field:JsonField("lineHeight")
    var lineHeight: Int?,
    @field:JsonField("maxNumberOfLines")
    var maxNumberOfLines: Int?,
    @field:JsonField("textSize")
    var textSize: Float?,
    @field:JsonField("gravity")
    var gravity: String?,
    @field:JsonField("fontFileName")
    var fontFileName: OverridableValueRemoteDto<String>?,
)
