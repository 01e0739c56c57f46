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

/**
 * Define status indicator style for item.
 *
 * <p>Defaults:
 * <ul>
 *   <li>backgroundColor: white color : 0xFFFFFFFF
 *   <li>borderColor: none
 *   <li>borderWidth: none
 *   <li>cornerRadius: none
 *   <li>cornerRadiusRatio: none
 *   <li>textStyle: read indicator default style
 * </ul>
 */
@Keep
data class BlazeWidgetItemStatusIndicatorStyleRead(

    override var isVisible: Boolean = false,

    /**
     * Widget users items read-indicator/watch-reminder background color.
     *
     * <p>Default value: white color : 0xFFFFFFFF
     */
    override var backgroundColor: Int = Color.WHITE,

    /**
     * Indicate read-indicator/watch-reminder background image resource id.
     */
    override var backgroundImage: Int? = null,

    /**
     * Widget default item read/watch status indicator text style.
     */
    override var textStyle: IBlazeTitleStyle = BlazeWidgetItemStatusIndicatorTextStyle(),
    override var text: String = "",

    /**
     * Widget default item read/watch status indicator corner radius in dp (density-independent pixels).
     *
     * <p>Default value: none
     */
    override var cornerRadius: Float? = null,

    /**
     * Widget default item read/watch status indicator corner radius ratio.
     *
     * <p>Default value: none
     */
    override var cornerRadiusRatio: Float? = null,

    /**
     * Widget default item read/watch status indicator border color.
     *
     * <p>Default value: none
     */
    override var borderColor: Int? = null,

    /**
     * Widget default item read/watch status indicator border width in dp (density-independent pixels).
     *
     * <p>Default value: none
     */
    override var borderWidth: Int? = null
) : BaseThemeModel(), Parcelable, IBlazeIndicatorStyle {

    override fun toString(): String {
        return "BlazeWidgetItemStatusIndicatorStyleRead(isVisible=$isVisible, " +
                "backgroundColor=$backgroundColor, " +
                "backgroundImage=$backgroundImage, " +
                "textStyle=$textStyle, " +
                "text=$text, " +
                "cornerRadius=$cornerRadius, " +
                "cornerRadiusRatio=$cornerRadiusRatio, " +
                "borderColor=$borderColor, " +
                "borderWidth=$borderWidth)"
    }

    /**
     * Each call scales the stored values again, so run this once per instance. For example, a
     * cornerRadius of 8 dp at density 2.75 becomes 22 px, and a second call would make it 60.5.
     * cornerRadiusRatio is left unchanged, and textStyle is converted only when it is a
     * BlazeWidgetItemStatusIndicatorTextStyle.
     */
    override fun applyThemeValuesConversion(context: Context) {
        // convert dp to px if needed
        cornerRadius = cornerRadius?.let { it * context.resources.displayMetrics.density }
        borderWidth = borderWidth?.let { context.dpToPx(it) }
        (textStyle as? BlazeWidgetItemStatusIndicatorTextStyle)?.applyThemeValuesConversionIfNeeded(
            context
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlazeWidgetItemStatusIndicatorStyleRead) return false

        return isVisible == other.isVisible &&
                backgroundColor == other.backgroundColor &&
                backgroundImage == other.backgroundImage &&
                textStyle == other.textStyle &&
                text == other.text &&
                cornerRadius == other.cornerRadius &&
                cornerRadiusRatio == other.cornerRadiusRatio &&
                borderColor == other.borderColor &&
                borderWidth == other.borderWidth
    }

    /**
     * This uses the same fields as equals, so objects that are equal always get the same hash.
     * Null fields count as 0, and each step multiplies the running result by 31.
     */
    override fun hashCode(): Int {

        var result = if (isVisible) 1 else 0
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (backgroundImage?.hashCode() ?: 0)
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (cornerRadiusRatio?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (borderWidth?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are written in constructor order, and the reader behind CREATOR must consume them in
     * exactly this order. A null backgroundImage, borderColor or borderWidth is written as a
     * single 0 int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(backgroundColor)
        val backgroundImage = this.backgroundImage
        if (backgroundImage == null) {
            parcel.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(parcel, backgroundImage)
        }
        parcel.writeValue(textStyle)
        parcel.writeString(text)
        parcel.writeCornerRadiusCompat(cornerRadius)
        parcel.writeCornerRadiusRatioCompat(cornerRadiusRatio)
        parcel.writeBorderColorCompat(borderColor)
        parcel.writeBorderWidthCompat(borderWidth)
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading 0 marks null. Otherwise 1 is written, followed by the float, so the reader checks
     * the flag before reading a value.
     */
    private fun Parcel.writeCornerRadiusCompat(field: Float?) {
        if (field == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(field)
        }
    }

    private fun Parcel.writeCornerRadiusRatioCompat(field: Float?) {
        if (field == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(field)
        }
    }

    private fun Parcel.writeBorderColorCompat(field: Int?) {
        if (field == null) {
            writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(this, field)
        }
    }

    private fun Parcel.writeBorderWidthCompat(field: Int?) {
        if (field == null) {
            writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(this, field)
        }
    }

    companion object {

        /**
         * Android looks up this static field by name when it recreates the object from a Parcel.
         */
        @JvmField
        val CREATOR = IndexedParcelCreator<BlazeWidgetItemStatusIndicatorStyleRead>(21)
    }


}
