package com.ixsafen.blazesdk.style.players

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.Parcelize

/**
 * A data class representing the text style of the first-time slide in the player.
 *
 * This class encapsulates the styling attributes for the text used in the first-time slide.
 * It includes properties for the text content and its visual styling.
 * Implements [BlazeParcelable] so it can be written to and read from a `Parcel`.
 *
 * @property [text] The text content to be displayed in the first-time slide.
 * @property [fontResId] The font resource ID for the text, or null.
 * @property [textColorResId] The color resource ID for the text.
 * @property [textSize] The size of the text in sp.
 *
 * Example usage:
 * ```kotlin
 * val textStyle = BlazeFirstTimeSlideTextStyle(
 *     text = "TAP TO SEE HOW IT WORKS",
 *     fontResId = R.font.my_custom_font,
 *     textColorResId = R.color.white,
 *     textSize = 16f
 * )
 * ```
 */
@Parcelize
data class BlazeFirstTimeSlideTextStyle(
    var text: String,
    var fontResId: Int? = null,
    @ColorRes var textColorResId: Int,
    @Dimension(unit = Dimension.SP) var textSize: Float,
) : BlazeParcelable {

    /**
     * Describes the contents of this Parcelable instance.
     *
     * @return Always 0, as the object contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcelize writes only the primary-constructor properties, so a property declared in this
     * body would not survive a parcel round trip. The empty companion lets presets be added as
     * extensions.
     */
    companion object
}
