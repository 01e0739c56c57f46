package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.dpToPx

/**
 * Represents the style for a border surrounding an image in a live, read state.
 *
 * This class configures the border's visibility, color, margin, and width.
 *
 * All settings for this class can be overridden.
 *
 * For example, to hide the border:
 * ```kotlin
 * val borderStyle = BlazeWidgetItemImageLiveReadBorderStyle(isVisible = false)
 * ```
 *
 * To customize the border color and width:
 * ```kotlin
 * val customBorderStyle = BlazeWidgetItemImageLiveReadBorderStyle(color = Color.RED, width = 4)
 * ```
 *
 * @param isVisible Indicates whether the border is visible.
 * @param color The color of the border.
 * @param margin The margin around the border.
 * @param width The thickness of the border.
 */
@Parcelize
@Keep
data class BlazeWidgetItemImageLiveReadBorderStyle(
    override var isVisible: Boolean = true,
    override var color: Int = Color.GRAY,
    override var margin: Int = 5,
    override var width: Int = 3,
) : BaseThemeModel(), IBlazeBorderStyle {

    /**
     * Applies theme values conversion, for example from DP to PX.
     */
    override fun applyThemeValuesConversion(context: Context) {
        // Converts in place: margin and width are overwritten with the result, so afterwards they
        // no longer hold the constructor values, and running this a second time would convert
        // already converted numbers again.
        this.margin = context.dpToPx(this.margin)
        // Only the two sizes are converted; color and isVisible keep their values.
        this.width = context.dpToPx(this.width)
    }
}
