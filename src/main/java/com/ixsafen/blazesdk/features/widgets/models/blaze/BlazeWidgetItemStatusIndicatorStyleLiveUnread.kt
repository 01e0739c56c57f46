/*
 * Holds the style of the live-unread status indicator: a red background, "LIVE" text and optional
 * image, corners and border. applyThemeValuesConversion turns dp values into pixels in place, and
 * writeToParcel writes each field in a fixed order, with presence markers for the nullable ones.
 */
package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.utils.SdkStorage

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator
import com.ixsafen.blazesdk.utils.dpToPx

@Keep
data class BlazeWidgetItemStatusIndicatorStyleLiveUnread(
    override var isVisible: Boolean = true,
    override var backgroundColor: Int = Color.RED,
    override var backgroundImage: Int? = null,
    override var textStyle: IBlazeTitleStyle = BlazeWidgetItemStatusIndicatorTextStyle(),
    override var text: String = "LIVE",
    override var cornerRadius: Float? = null,
    override var cornerRadiusRatio: Float? = null,
    override var borderColor: Int? = null,
    override var borderWidth: Int? = null,
) : BaseThemeModel(), IBlazeIndicatorStyle {
    /**
     * Converts the fields in place, so 8f dp on a 2.0-density screen becomes 16f;
     * cornerRadiusRatio stays unchanged because it is a ratio.
     */
    override fun applyThemeValuesConversion(context: Context) {
        // Convert dp to px
        cornerRadius = cornerRadius?.times(context.resources.displayMetrics.density)

        // Convert dp to px
        borderWidth = borderWidth?.let { dpToPx(context, it) }
        (textStyle as? BlazeWidgetItemStatusIndicatorTextStyle)
            ?.applyThemeValuesConversionIfNeeded(context)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as the int 1 or 0.
        out.writeInt(if (isVisible) 1 else 0)
        out.writeInt(backgroundColor)
        // The local copy of the var property allows a smart cast to non-null Int.
        val backgroundImage = backgroundImage
        // A null value writes a single 0; a non-null value is handed to
        // SdkStorage.writeOptionalInt.
        if (backgroundImage == null) {
            out.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(out, backgroundImage)
        }
        // writeValue records a type tag with the object, so any supported textStyle implementation
        // can be written.
        out.writeValue(textStyle)
        out.writeString(text)
        val cornerRadius = cornerRadius
        // Nullable floats write a 1/0 presence flag, and the value follows only when the flag is
        // 1.
        if (cornerRadius == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(cornerRadius)
        }
        val cornerRadiusRatio = cornerRadiusRatio
        if (cornerRadiusRatio == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(cornerRadiusRatio)
        }
        val borderColor = borderColor
        if (borderColor == null) {
            out.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(out, borderColor)
        }
        val borderWidth = borderWidth
        if (borderWidth == null) {
            out.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(out, borderWidth)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemStatusIndicatorStyleLiveUnread> = IndexedParcelCreator(17)
    }
}
