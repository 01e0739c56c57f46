/*
 * Holds a footer gradient's visibility, start and end colors and end positioning, and round-trips
 * them through a Parcel. The default end color puts alpha 0.8 × 255 = 204 (0xCC) in the top byte
 * over black, giving 0xCC000000.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerGradientTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerFooterGradientPositioning

@Keep
class MomentPlayerGradientFooterTheme(
    override var isVisible: Boolean = true,
    override var startColor: Int = Color.TRANSPARENT,
    // Black at 80% opacity
    override var endColor: Int = ((0.8f.coerceIn(0f, 1f) * 255).toInt() shl 24) or 0x000000,
    var endPositioning: PlayerFooterGradientPositioning = PlayerFooterGradientPositioning.BOTTOM_TO_CONTAINER
) : IPlayerGradientTheme, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(startColor)
        parcel.writeInt(endColor)
        // The positioning is stored by enum name and written last, so createFromParcel reads it
        // after the three ints. A null read falls back to BOTTOM_TO_CONTAINER, while an unknown
        // name makes valueOf throw.
        parcel.writeString(endPositioning.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MomentPlayerGradientFooterTheme> {
        override fun createFromParcel(parcel: Parcel): MomentPlayerGradientFooterTheme =
            MomentPlayerGradientFooterTheme(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                PlayerFooterGradientPositioning.valueOf(parcel.readString() ?: "BOTTOM_TO_CONTAINER")
            )

        override fun newArray(size: Int): Array<MomentPlayerGradientFooterTheme?> = arrayOfNulls(size)
    }
}
