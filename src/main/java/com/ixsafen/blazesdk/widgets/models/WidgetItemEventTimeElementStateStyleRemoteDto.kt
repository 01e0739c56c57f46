package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as a89

/**
 * Style for one stream state of the event-time element. Every property is nullable, so each one
 * may be absent and must be handled as null.
 */
data class WidgetItemEventTimeElementStateStyleRemoteDto(
    @field:a89("isVisible") var isVisible: Boolean?,

    @field:a89("backgroundColor") var backgroundColor: String?,

    @field:a89("backgroundImage") var backgroundImage: OverridableValueRemoteDto<String?>?,

    @field:a89("textStyle") var textStyle: WidgetItemTextStyleRemoteDto?,

    @field:a89("cornerRadius") var cornerRadius: Float?,

    @field:a89("cornerRadiusRatio") var cornerRadiusRatio: OverridableValueRemoteDto<Float?>?,

    @field:a89("borderColor") var borderColor: String?,

    @field:a89("borderWidth") var borderWidth: Int?
)
