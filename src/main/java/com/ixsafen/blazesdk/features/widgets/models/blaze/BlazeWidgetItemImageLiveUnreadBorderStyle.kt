package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.core.theme.DefaultColors
import com.ixsafen.blazesdk.utils.dpToPx

/**
 * Represents the style for a border surrounding an image in a live, unread state.
 *
 * This class configures the border's visibility, color, margin, and width.
 *
 * All settings for this class can be overridden.
 *
 * For example, to hide the border:
 * ```kotlin
 * val borderStyle = BlazeWidgetItemImageLiveUnreadBorderStyle(isVisible = false)
 * ```
 *
 * To customize the border color and width:
 * ```kotlin
 * val customBorderStyle = BlazeWidgetItemImageLiveUnreadBorderStyle(color = Color.RED, width = 4)
 * ```
 *
 * @param isVisible Indicates whether the border is visible.
 * @param color The color of the border.
 * @param margin The margin around the border.
 * @param width The thickness of the border.
 */
@Parcelize
@Keep
data class BlazeWidgetItemImageLiveUnreadBorderStyle(
    override var isVisible: Boolean = true,
    override var color: Int = DefaultColors.liveBorderColor,
    override var margin: Int = 5,
    override var width: Int = 3,
) : BaseThemeModel(), IBlazeBorderStyle {

    /**
     * Applies theme values conversion, for example from DP to PX.
     */
    override fun applyThemeValuesConversion(context: Context) {
        // Overwrites margin in place, so once this has run it no longer holds the value passed in,
        // and a repeated call would convert it again on top of the first result.
        this.margin = context.dpToPx(this.margin)
        // Width follows the same one-time rule; color and isVisible are not sizes and stay
        // untouched.
        this.width = context.dpToPx(this.width)
    }
}
