/*
 * Holds the style of a widget item's unread status indicator, a visible blue badge reading NEW by
 * default. applyThemeValuesConversion turns its dp sizes into pixels and converts the nested text
 * style only when it is a BlazeWidgetItemStatusIndicatorTextStyle.
 */
package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.dpToPx

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BlazeWidgetItemStatusIndicatorStyleUnread(
    override var isVisible: Boolean = true,
    override var backgroundColor: Int = Color.BLUE,
    override var backgroundImage: Int? = null,
    override var textStyle: IBlazeTitleStyle = BlazeWidgetItemStatusIndicatorTextStyle(),
    override var text: String = "NEW",
    override var cornerRadius: Float? = null,
    override var cornerRadiusRatio: Float? = null,
    override var borderColor: Int? = null,
    override var borderWidth: Int? = null
) : BaseThemeModel(), IBlazeIndicatorStyle {

    // Converts the dp based values to pixels for the given context.
    override fun applyThemeValuesConversion(context: Context) {
        // A null radius stays null; otherwise it is scaled by screen density, so 8 at density 2.5
        // becomes 20.
        cornerRadius = cornerRadius.let { it?.toFloat()?.times(context.resources.displayMetrics.density) }
        borderWidth = borderWidth?.let { context.dpToPx(it) }

        (textStyle as? BlazeWidgetItemStatusIndicatorTextStyle)?.applyThemeValuesConversionIfNeeded(context)
    }
}
