/*
 * Holds the styling of a moment player's heading text (size, color, optional font, where the text
 * comes from and whether it shows) and writes it into a Parcel field by field.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.FontRes
import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme
import com.ixsafen.blazesdk.core.utils.SdkStorage

import com.ixsafen.blazesdk.utils.parcel.ThemeCreator

/**
 * Defines the appearance of the Heading Text in the Moment Player Item View.
 */
@Keep
data class MomentPlayerItemHeadingTextTheme(
    override var textSize: Float = 16f,
    override var textColor: Int = Color.WHITE,
    @FontRes override var fontResId: Int? = null,
    var contentSource: HeadingContentSourceType = HeadingContentSourceType.TITLE,
    var isVisible: Boolean = true,
) : IPlayerItemTextTheme,
    Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = ThemeCreator<MomentPlayerItemHeadingTextTheme>(8)
    }

    override fun describeContents(): Int = 0
    /**
     * Fields go out as textSize, textColor, fontResId, the contentSource enum name, then
     * isVisible, and a reader must take them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(textSize)
        // textColor is a packed ARGB color int, white by default.
        parcel.writeInt(textColor)
        // A null font resource is written as a 0 marker
        val fontResId = this.fontResId
        if (fontResId == null) {
            parcel.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(parcel, fontResId)
        }
        parcel.writeString(contentSource.name)
        parcel.writeInt(if (isVisible) 1 else 0)
    }
}
