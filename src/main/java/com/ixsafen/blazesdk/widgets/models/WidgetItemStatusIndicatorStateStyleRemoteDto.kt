package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * The remote style of one state of a widget item's status indicator; its fields as the event time
 * element's states have them.
 */
data class WidgetItemStatusIndicatorStateStyleRemoteDto(
    @field:SerializedName("isVisible") var isVisible: Boolean?,
    @field:SerializedName("backgroundColor") var backgroundColor: String?,
    @field:SerializedName("backgroundImage") var backgroundImage: OverridableValueRemoteDto<String?>?,
    @field:SerializedName("textStyle") var textStyle: WidgetItemTextStyleRemoteDto?,
    @field:SerializedName("cornerRadius") var cornerRadius: Float?,
    @field:SerializedName("cornerRadiusRatio") var cornerRadiusRatio: OverridableValueRemoteDto<Float?>?,
    @field:SerializedName("borderColor") var borderColor: String?,
    @field:SerializedName("borderWidth") var borderWidth: Int?,
)
