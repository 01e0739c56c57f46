/*
 * Carries a widget item image's gradient overlay settings as parsed by Gson; every field is
 * nullable, since any JSON key may be absent. The nested enum reads positions from "Top", "Center"
 * and "Bottom", and a converter maps it onto the style's own position enum.
 */
package com.ixsafen.blazesdk.widgets.models

import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageGradientOverlayStyle
import com.google.gson.annotations.SerializedName as a89

data class WidgetItemImageGradientOverlayStyleRemoteDto(
    @a89("isVisible")
    var isVisible: Boolean?,

    @a89("startColor")
    var startColor: String?,

    @a89("endColor")
    var endColor: String?,

    @a89("position")
    var position: BlazeGradientPositionDto?
) {
    /**
     * Blaze position for a Gradient
     */
    enum class BlazeGradientPositionDto {
        @a89("Top")
        TOP,
        @a89("Center")
        CENTER,
        @a89("Bottom")
        BOTTOM,
    }

    /**
     * A member extension, so it is callable only where an instance of this DTO is in scope; the
     * when has no else branch, so any new constant needs a branch here.
     */
    internal fun BlazeGradientPositionDto.toBlazeGradientPosition(): BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition {
        return when (this) {
            BlazeGradientPositionDto.TOP -> BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.TOP
            BlazeGradientPositionDto.CENTER -> BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.CENTER
            BlazeGradientPositionDto.BOTTOM -> BlazeWidgetItemImageGradientOverlayStyle.BlazeGradientPosition.BOTTOM
        }
    }
}
