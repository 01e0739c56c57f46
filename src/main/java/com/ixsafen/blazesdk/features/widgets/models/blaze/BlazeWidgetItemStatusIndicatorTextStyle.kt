/*
 * Holds the text style for a status indicator badge, with white, single-line, centered 11-size
 * text by default.
 */
package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color
import android.view.Gravity

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.dpToPx

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BlazeWidgetItemStatusIndicatorTextStyle(
    override var fontResId: Int? = null,
    override var textSize: Float = 11f,
    override var letterSpacing: Float? = null,
    override var textColor: Int = Color.WHITE,
    override var lineHeight: Int? = null,
    override var maxLines: Int = 1,
    override var gravity: Int = Gravity.CENTER,
) : BaseThemeModel(), IBlazeTitleStyle {

    // Converts the dp based line height to pixels for the given context.
    override fun applyThemeValuesConversion(context: Context) {
        // Only lineHeight is converted from dp via dpToPx, and a null line height stays null;
        // textSize and letterSpacing keep their values.
        lineHeight = lineHeight?.let { context.dpToPx(it) }
    }
}
