/*
 * Configures the exit button of a moment player item: size, tint color, visibility, scale type, an
 * optional image set and whether it shows on ads. It extends MomentPlayerItemButtonTheme. Its
 * Parcel form writes the fields in constructor order, with the image preceded by a presence flag.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

@Keep
data class MomentPlayerItemButtonExitTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = false,
) : MomentPlayerItemButtonTheme() {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(color)
        parcel.writeInt(if (isVisible) 1 else 0)
        // Stored by name. On read, a null falls back to CENTER, while an unknown name makes
        // valueOf throw.
        parcel.writeString(scaleType.name)
        // This 1/0 flag tells createFromParcel whether image data follows. Without it, the reader
        // couldn't separate the image's data from the next boolean.
        parcel.writeInt(if (image != null) 1 else 0)
        image?.writeToParcel(parcel, flags)
        parcel.writeInt(if (isVisibleForAds) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MomentPlayerItemButtonExitTheme> {
        override fun createFromParcel(parcel: Parcel): MomentPlayerItemButtonExitTheme =
            MomentPlayerItemButtonExitTheme(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                BlazeScaleType.valueOf(parcel.readString() ?: BlazeScaleType.CENTER.name),
                parcel.readInt().let {
                    // Reads the image only when the flag is set. This keeps the parcel position
                    // aligned for the isVisibleForAds int that follows.
                    if (it != 0) {
                        PlayerItemButtonImageStates.createFromParcel(parcel)
                    } else {
                        null
                    }
                },
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<MomentPlayerItemButtonExitTheme?> = arrayOfNulls(size)
    }
}
