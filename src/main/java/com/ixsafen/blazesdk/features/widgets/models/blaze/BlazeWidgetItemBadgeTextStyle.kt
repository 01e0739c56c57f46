package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color
import android.view.Gravity

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.dpToPx

/**
 * Represents the style configuration for the badge text within a widget item.
 *
 * This class provides various customisable text style properties, including font styles, colors, and alignment.
 *
 * @property fontResId The resource ID of the font family.
 * @property textSize The size of the text (Default is 8f).
 * @property letterSpacing Spacing between characters of the text.
 * @property textColor The color of the text in ARGB format (Default is black).
 * @property lineHeight The height of each line of text. Converted to pixels when theme values are applied.
 * @property maxLines The maximum number of lines the text can span (Default to 1).
 * @property gravity Specifies how the text should be aligned within its container (e.g., center, top, bottom...)
 *                   (Default is `17 or center`).
 */
@Keep
@Parcelize
data class BlazeWidgetItemBadgeTextStyle(
    override var fontResId: Int? = null,
    override var textSize: Float = 8f,
    override var letterSpacing: Float? = null,
    override var textColor: Int = Color.BLACK,
    override var lineHeight: Int? = null,
    override var maxLines: Int = 1,
    override var gravity: Int = Gravity.CENTER,
) : BaseThemeModel(), IBlazeTitleStyle {

    /**
     * Only lineHeight is converted here, and it is overwritten in place, so each call converts the
     * stored value again. textSize, letterSpacing and the other fields are left as given.
     */
    override fun applyThemeValuesConversion(context: Context) {
        // A null lineHeight stays null, so no line height is set rather than one of zero.
        lineHeight = lineHeight?.let { dpToPx(context, it) }
    }
}
