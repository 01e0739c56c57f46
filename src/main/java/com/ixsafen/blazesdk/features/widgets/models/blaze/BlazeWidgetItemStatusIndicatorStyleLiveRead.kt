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
 * Configured style for a live read indicator on the widget.
 * @property isVisible Indicates whether the indicator is visible.
 * @property backgroundColor The background color of the indicator.
 * @property backgroundImage The background image drawable for the indicator.
 * @property textStyle The text style for the indicator text.
 * @property text The text to be displayed in the indicator.
 * @property cornerRadius The corner radius, converted from dp to pixels on theme conversion.
 * @property cornerRadiusRatio The corner radius ratio as a fraction of the width/height.
 * @property borderColor The color of the border.
 * @property borderWidth The width of the border, converted from dp to pixels on theme conversion.
 */
@Keep
data class BlazeWidgetItemStatusIndicatorStyleLiveRead(
    override var isVisible: Boolean = true,
    override var backgroundColor: Int = BlazeWidgetItemStatusIndicatorStyleLiveRead_DEFAULT_BACKGROUND_COLOR,
    override var backgroundImage: Int? = null,
    override var textStyle: IBlazeTitleStyle = BlazeWidgetItemStatusIndicatorTextStyle(),
    override var text: String = BlazeWidgetItemStatusIndicatorStyleLiveRead_DEFAULT_TEXT,
    override var cornerRadius: Float? = null,
    override var cornerRadiusRatio: Float? = null,
    override var borderColor: Int? = null,
    override var borderWidth: Int? = null
) : BaseThemeModel(), IBlazeIndicatorStyle {

    /**
     * Applies any necessary theme values conversions to the [BlazeWidgetItemStatusIndicatorStyleLiveRead] object,
     * including pixel conversions for `cornerRadius` and `borderWidth`.
     *
     * @param context The [Context] used for converting density-independent pixels (dp) to pixels (px).
     */
    override fun applyThemeValuesConversion(context: Context) {
        // Scales the dp value by screen density and keeps it as a Float, e.g. 8dp at density 2.75
        // gives 22.0px. A null radius stays null.
        cornerRadius = cornerRadius?.times(context.resources.displayMetrics.density)
        // Unlike cornerRadius, this goes through dpToPx and stays an Int. A null width stays null.
        borderWidth = borderWidth?.let { context.dpToPx(it) }
        (textStyle as? BlazeWidgetItemStatusIndicatorTextStyle)?.applyThemeValuesConversionIfNeeded(context)
    }

    /**
     * Default values and the creator used to read the object from a [Parcel].
     */
    companion object {
        private const val BlazeWidgetItemStatusIndicatorStyleLiveRead_DEFAULT_BACKGROUND_COLOR = Color.RED
        private const val BlazeWidgetItemStatusIndicatorStyleLiveRead_DEFAULT_TEXT = "LIVE"

        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemStatusIndicatorStyleLiveRead> =
            IndexedParcelCreator(12)
    }

    /**
     * Describes the contents of the object.
     *
     * @return A bitmask indicating the set of special object types marshaled by the object.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    /**
     * Writes the object to a [Parcel].
     *
     * @param parcel The [Parcel] in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order written here is the order the creator must read back. The Boolean is
        // stored as 1 or 0.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(backgroundColor)
        // Each nullable field gets a presence flag, 0 for null or 1 followed by the value, so the
        // reader checks the flag before reading a value.
        if (backgroundImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                requireNotNull(
                    backgroundImage
                )
            )
        }
        // writeValue stores the value's type along with it, so any IBlazeTitleStyle implementation
        // Parcel can write is restored as that type.
        parcel.writeValue(textStyle)
        parcel.writeString(text)

        if (cornerRadius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(
                requireNotNull(
                    cornerRadius
                )
            )
        }

        if (cornerRadiusRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(
                requireNotNull(
                    cornerRadiusRatio
                )
            )
        }

        if (borderColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                requireNotNull(
                    borderColor
                )
            )
        }

        if (borderWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                requireNotNull(
                    borderWidth
                )
            )
        }
    }
}
