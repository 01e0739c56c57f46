/*
 * Holds how the event-time element looks in one stream state, read by Gson from JSON: its
 * visibility, background color or image, text style, corner radius and border.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is missing leaves its value null. backgroundImage
 * and cornerRadiusRatio are wrapped in OverridableValueRemoteDto.
 */
data class WidgetItemEventTimeElementStateStyleRemoteDto(
    @field:SerializedName("isVisible") var isVisible: Boolean?,

    @field:SerializedName("backgroundColor") var backgroundColor: String?,

    @field:SerializedName("backgroundImage") var backgroundImage: OverridableValueRemoteDto<String?>?,

    @field:SerializedName("textStyle") var textStyle: WidgetItemTextStyleRemoteDto?,

    @field:SerializedName("cornerRadius") var cornerRadius: Float?,

    @field:SerializedName("cornerRadiusRatio") var cornerRadiusRatio: OverridableValueRemoteDto<Float?>?,

    @field:SerializedName("borderColor") var borderColor: String?,

    @field:SerializedName("borderWidth") var borderWidth: Int?
)
