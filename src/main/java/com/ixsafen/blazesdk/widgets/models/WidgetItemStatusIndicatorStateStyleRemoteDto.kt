package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as RemoteName

/**
 * The remote style of one state of a widget item's status indicator; its fields as the event time
 * element's states have them.
 */
data class WidgetItemStatusIndicatorStateStyleRemoteDto(
    @field:RemoteName("isVisible") var isVisible: Boolean?,
    @field:RemoteName("backgroundColor") var backgroundColor: String?,
    @field:RemoteName("backgroundImage") var backgroundImage: OverridableValueRemoteDto<String?>?,
    @field:RemoteName("textStyle") var textStyle: WidgetItemTextStyleRemoteDto?,
    @field:RemoteName("cornerRadius") var cornerRadius: Float?,
    @field:RemoteName("cornerRadiusRatio") var cornerRadiusRatio: OverridableValueRemoteDto<Float?>?,
    @field:RemoteName("borderColor") var borderColor: String?,
    @field:RemoteName("borderWidth") var borderWidth: Int?,
)
