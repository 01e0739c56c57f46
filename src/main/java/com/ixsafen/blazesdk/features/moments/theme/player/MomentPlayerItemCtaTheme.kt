/*
 * Holds the styling of a moment player's call-to-action button (corner radius, text size, optional
 * font, optional size in dp, icon and placement) and writes it into an Android Parcel so it can be
 * passed between components. writeToParcel writes the fields in a fixed order, and hands the icon
 * to the icon's own writer. applyThemeValuesConversion turns the dp-based values into pixels for a
 * given Context and changes this object in place.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.content.Context
import android.os.Parcel

import androidx.annotation.FontRes
import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemCtaTheme
import com.ixsafen.blazesdk.core.utils.SdkStorage

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.ThemeCreator
import com.ixsafen.blazesdk.utils.dpToPx

/**
 * Defines the appearance of the Call-To-Action (CTA) Button in the Moment Player Item View.
 */
@Keep
data class MomentPlayerItemCtaTheme(
    override var cornerRadius: Float = 8f,
    override var textSize: Float = 16f,
    @FontRes override var fontResId: Int? = null,
    var width: Int? = null, // dp
    var height: Int? = null, // dp
    var icon: MomentPlayerItemCtaButtonIconTheme = MomentPlayerItemCtaButtonIconTheme(),
    var layoutPositioning: MomentPlayerCtaPositioning = MomentPlayerCtaPositioning.CTA_BELLOW_BOTTOM_BUTTONS_BOX,
    var horizontalAlignment: MomentPlayerCtaHorizontalAlignment = MomentPlayerCtaHorizontalAlignment.FULL_AVAILABLE_WIDTH
) : BaseThemeModel(), IPlayerItemCtaTheme {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = ThemeCreator<MomentPlayerItemCtaTheme>(6)
    }

    override fun describeContents(): Int = 0

    /**
     * Fields go out as the two floats, then fontResId, width and height, then the icon's fields,
     * then the two enum names, and a reader must take them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(cornerRadius)
        parcel.writeFloat(textSize)
        // Nullable ints are written as a 0 marker when absent
        val fontResId = this.fontResId
        if (fontResId == null) {
            parcel.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(parcel, fontResId)
        }
        val width = this.width
        if (width == null) {
            parcel.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(parcel, width)
        }
        val height = this.height
        if (height == null) {
            parcel.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(parcel, height)
        }
        icon.writeToParcel(parcel, flags)
        // Enums are stored by name, so renaming a constant changes what is written.
        parcel.writeString(layoutPositioning.name)
        parcel.writeString(horizontalAlignment.name)
    }

    /**
     * Convert every theme value that is in dependent pixels to pixels value.
     */
    internal override fun applyThemeValuesConversion(context: Context) {
        // Scales in place, so 8 at density 2.0 becomes 16. A second call would scale again, so run
        // it only once, on dp values.
        cornerRadius = cornerRadius * context.resources.displayMetrics.density
        // A null width or height stays null.
        width = width?.let { context.dpToPx(it) }
        height = height?.let { context.dpToPx(it) }
    }

}
