/*
 * Holds the look of one widget item as a mutable, parcelable theme model. Its conversion step
 * turns its own corner radius into pixels, then passes the same context to the padding, image,
 * title, status indicator and badge conversions, leaving the colour and corner ratio unchanged.
 */
package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.Padding

import kotlinx.parcelize.Parcelize

import com.ixsafen.blazesdk.core.theme.BaseThemeModel

@Keep
@Parcelize
data class BlazeWidgetItemAppearance(
    var title: BlazeWidgetItemTitle = BlazeWidgetItemTitle(),
    var statusIndicator: BlazeWidgetItemStatusIndicator = BlazeWidgetItemStatusIndicator(),
    var backgroundColor: Int = 0x0,
    var padding: Padding = Padding(),
    var cornerRadius: Float = 5.0f,
    var cornerRadiusRatio: Float = 0.0f,
    var image: BlazeWidgetItemImage = BlazeWidgetItemImage(),
    var badge: BlazeWidgetItemBadge = BlazeWidgetItemBadge()
) : Parcelable, BaseThemeModel() {

    override fun applyThemeValuesConversion(context: Context) {
        // Convert the corner radius from dp to pixels
        cornerRadius = cornerRadius * context.resources.displayMetrics.density
        padding.applyThemeValuesConversionIfNeeded(context)
        image.applyThemeValuesConversionIfNeeded(context)
        title.applyThemeValuesConversionIfNeeded(context)
        statusIndicator.applyThemeValuesConversionIfNeeded(context)
        badge.applyThemeValuesConversionIfNeeded(context)
    }

}
