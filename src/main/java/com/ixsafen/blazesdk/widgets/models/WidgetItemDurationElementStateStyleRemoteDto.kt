package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One visual state of a duration element. Every field is a nullable var, so readers must handle
 * null separately for each, including the two corner radius fields.
 */
data class WidgetItemDurationElementStateStyleRemoteDto(
    @JsonFieldName("isVisible")
    var isVisible: Boolean?,
    @JsonFieldName("backgroundColor")
    var backgroundColor: String?,
    @JsonFieldName("backgroundImage")
    var backgroundImage: OverridableValueRemoteDto<String>?,
    @JsonFieldName("textStyle")
    var textStyle: WidgetItemTextStyleRemoteDto?,
    @JsonFieldName("cornerRadius")
    var cornerRadius: Float?,
    @JsonFieldName("cornerRadiusRatio")
    var cornerRadiusRatio: OverridableValueRemoteDto<Float>?,
    @JsonFieldName("borderColor")
    var borderColor: String?,
    @JsonFieldName("borderWidth")
    var borderWidth: Int?,
)
