package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator
import com.ixsafen.blazesdk.utils.dpToPx

/**
 * Data class representing the border style for unread items in a Blaze Widget.
 *
 * @property isVisible Specifies if the border is visible or not.
 * @property color The color of the border.
 * @property margin The margin of the border.
 * @property width The width of the border.
 */
@Keep
data class BlazeWidgetItemImageUnreadBorderStyle(
    override var isVisible: Boolean = true,
    override var color: Int = Color.BLUE,
    override var margin: Int = 5,
    override var width: Int = 3,
) : BaseThemeModel(), IBlazeBorderStyle {
    /**
     * Converts margin and width in place for the current theme. Color and isVisible are left
     * untouched.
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
        // CREATOR must read these four ints back in the same order. The boolean travels as 1 for
        // visible and 0 for hidden.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(color)
        parcel.writeInt(margin)
        parcel.writeInt(width)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemImageUnreadBorderStyle> = IndexedParcelCreator(1)
    }
}
