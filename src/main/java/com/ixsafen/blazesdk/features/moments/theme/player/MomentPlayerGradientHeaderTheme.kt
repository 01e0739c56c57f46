/*
 * Holds a header gradient's visibility and colors and round-trips them through a Parcel. It
 * mirrors the footer theme with the fade reversed: the default start is 0xCC000000 (alpha 204 from
 * 0.8 × 255), fading to transparent.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerGradientTheme

@Keep
class MomentPlayerGradientHeaderTheme(
    override var isVisible: Boolean = true,
    // Black at 80% opacity
    override var startColor: Int = ((0.8f.coerceIn(0f, 1f) * 255).toInt() shl 24) or 0x000000,
    override var endColor: Int = Color.TRANSPARENT
) : IPlayerGradientTheme, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(startColor)
        parcel.writeInt(endColor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MomentPlayerGradientHeaderTheme> {
        /**
         * Reads fields in exact write order: visibility as a nonzero int, then start color, then
         * end color. Reordering either side would silently swap values.
         */
        override fun createFromParcel(parcel: Parcel): MomentPlayerGradientHeaderTheme =
            MomentPlayerGradientHeaderTheme(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<MomentPlayerGradientHeaderTheme?> = arrayOfNulls(size)
    }
}
