/*
 * Holds the Gson-parsed styling of a duration element for one display state: visibility,
 * background colour or image, text style, corners and border.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and var, so a key missing from the JSON leaves its field null.
 */
data class WidgetItemDurationElementStateStyleRemoteDto(
    @SerializedName("isVisible")
    var isVisible: Boolean?,
    @SerializedName("backgroundColor")
    var backgroundColor: String?,
    @SerializedName("backgroundImage")
    var backgroundImage: OverridableValueRemoteDto<String>?,
    @SerializedName("textStyle")
    var textStyle: WidgetItemTextStyleRemoteDto?,
    @SerializedName("cornerRadius")
    var cornerRadius: Float?,
    @SerializedName("cornerRadiusRatio")
    var cornerRadiusRatio: OverridableValueRemoteDto<Float>?,
    @SerializedName("borderColor")
    var borderColor: String?,
    @SerializedName("borderWidth")
    var borderWidth: Int?,
)
