/*
 * Holds the look and placement of a badge drawn on a widget item, with defaults for every setting.
 * The host calls applyThemeValuesConversion to turn dp sizes into pixels in place, and
 * writeToParcel flattens the badge in a fixed field order. CREATOR supplies the matching reader.
 */
package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.core.base_classes.models.Margins
import com.ixsafen.blazesdk.core.base_classes.models.Padding

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.ThemeModelCreator
import com.ixsafen.blazesdk.utils.dpToPx as toPixels

/**
 * [BlazeWidgetItemBadge] is a class that represents the Badge
 * that can be shown on each item of a widget.
 */
@Keep
data class BlazeWidgetItemBadge(
    var position: BlazeObjectPositioning = BlazeObjectPositioning(
        horizontalPosition = BlazeObjectXPosition.START_TO_START,
        verticalPosition = BlazeObjectYPosition.TOP_TO_TOP,
    ),
    var isVisible: Boolean = false,
    var width: Int = 24,
    var height: Int = 24,
    var padding: Padding = Padding(
        left = 4,
        top = 4,
        right = 6,
        bottom = 6,
    ),
    var margins: Margins = Margins(
        left = 0,
        top = 0,
        right = 0,
        bottom = 0,
    ),
    var backgroundColor: Int = Color.TRANSPARENT,
    var backgroundImage: Int? = null,
    var cornerRadius: Float? = 0F,
    var cornerRadiusRatio: Float? = 0.5F,
    var borderColor: Int? = null,
    var borderWidth: Int? = null,
    var textStyle: IBlazeTitleStyle = BlazeWidgetItemBadgeTextStyle(),
    var text: String? = null,
) : BaseThemeModel() {

    /**
     * Converts the dp values to pixels.
     */
    override fun applyThemeValuesConversion(context: Context) {
        // Width and height are overwritten with pixel values, so after this call they no longer
        // hold dp; at density 2.0, the default 24 becomes 48.
        width = context.toPixels(width)
        height = context.toPixels(height)
        padding.applyThemeValuesConversionIfNeeded(context)
        margins.applyThemeValuesConversionIfNeeded(context)
        // The radius is scaled by density as a float rather than through toPixels, keeping
        // fractions: 8F at density 2.0 gives 16F. A null radius stays null.
        cornerRadius = cornerRadius?.let { it * context.resources.displayMetrics.density }
        // A null border width stays null, so no border width is produced.
        borderWidth = borderWidth?.let { context.toPixels(it) }
        (textStyle as? BlazeWidgetItemBadgeTextStyle)?.applyThemeValuesConversionIfNeeded(context)
    }

    /**
     * Returns 0 because the written fields include no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The writes below set the parcel layout, so the reader must take the fields in exactly
        // this order and with the same flags.
        position.writeToParcel(parcel, flags)
        // The boolean is written as an int: 1 for visible, 0 for hidden.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(width)
        parcel.writeInt(height)
        padding.writeToParcel(parcel, flags)
        margins.writeToParcel(parcel, flags)
        parcel.writeInt(backgroundColor)
        // Nullable values are written as a presence flag followed by the value
        val backgroundImage = backgroundImage
        // The local copy lets Kotlin smart-cast a mutable property to non-null. A null value
        // writes only 0, while a value writes 1 and then the value.
        if (backgroundImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundImage)
        }
        val cornerRadius = cornerRadius
        if (cornerRadius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(cornerRadius)
        }
        val cornerRadiusRatio = cornerRadiusRatio
        if (cornerRadiusRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(cornerRadiusRatio)
        }
        val borderColor = borderColor
        if (borderColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(borderColor)
        }
        val borderWidth = borderWidth
        if (borderWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(borderWidth)
        }
        // writeValue records a type marker with the value, so any supported IBlazeTitleStyle
        // implementation can be written here, not only the default text style.
        parcel.writeValue(textStyle)
        // writeString accepts a null text and records it as null.
        parcel.writeString(text)
    }

    companion object {
        /**
         * CREATOR is looked up by reflection when parcels are read, which is why it is marked
         * unused-suppressed and exposed as a JVM field.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemBadge> = ThemeModelCreator(4)
    }
}
