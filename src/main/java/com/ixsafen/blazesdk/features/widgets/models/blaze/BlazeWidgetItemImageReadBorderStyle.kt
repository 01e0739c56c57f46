package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.GradientThemeCreator
import com.ixsafen.blazesdk.utils.dpToPx

/**
 * Data class representing the border style for read image items in the Blaze Widget.
 *
 * @property isVisible Determines if the border is visible. Default value is true.
 * @property color The color of the border. Default value is Color.GRAY.
 * @property margin The margin of the border.
 * @property width The width of the border.
 */
@Keep
data class BlazeWidgetItemImageReadBorderStyle(
    override var isVisible: Boolean = true,
    override var color: Int = Color.GRAY,
    override var margin: Int = 5,
    override var width: Int = 3,
) : BaseThemeModel(), IBlazeBorderStyle {
    /**
     * Scales margin and width in place to the theme. Color and visibility are stored as-is and are
     * not converted.
     */
    override fun applyThemeValuesConversion(context: Context) {
        margin = dpToPx(context, margin)
        width = dpToPx(context, width)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The field order (isVisible, color, margin, width) must match what CREATOR reads back.
        // The flag is written as 1 or 0.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(color)
        parcel.writeInt(margin)
        parcel.writeInt(width)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemImageReadBorderStyle> = GradientThemeCreator(26)
    }
}
