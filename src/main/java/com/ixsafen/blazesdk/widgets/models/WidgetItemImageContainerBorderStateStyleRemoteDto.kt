package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object representing the style settings for
 * a specific state of the widget item's image container border.
 *
 * @property isVisible Indicates whether the border for the specific state is visible.
 * @property color The color of the border for the specific state, represented as a string.
 * @property insets The inset between the border and the image container edge for the specific state.
 * @property width The width of the border line for the specific state.
 */
data class WidgetItemImageContainerBorderStateStyleRemoteDto(
    @SerializedName("isVisible")
    var isVisible: Boolean?,

    @SerializedName("color")
    var color: String?,

    @SerializedName("insets")
    var insets: Int?,

    @SerializedName("width")
    var width: Int?
)
