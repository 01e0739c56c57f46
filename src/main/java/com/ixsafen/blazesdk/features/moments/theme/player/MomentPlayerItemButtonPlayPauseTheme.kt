/*
 * Describes a play/pause button in the moment player and writes it into a Parcel in a fixed field
 * order that the reading side must match. It is larger than the like and mute buttons at 72 by 72,
 * and it is white, centred and shown during ads by default.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates
import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator

@Keep
data class MomentPlayerItemButtonPlayPauseTheme(
    override var width: Int = 72,
    override var height: Int = 72,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = true,
) : MomentPlayerItemButtonTheme() {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(width)
        writeInt(height)
        writeInt(color)
        writeInt(if (isVisible) 1 else 0)
        // The scale type travels by name rather than ordinal, so reordering BlazeScaleType
        // constants does not change the output.
        writeString(scaleType.name)
        // Presence marker followed by the image states, if any
        val image = image
        if (image == null) {
            writeInt(0)
        } else {
            writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        writeInt(if (isVisibleForAds) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemButtonPlayPauseTheme> = IndexedParcelCreator(22)
    }
}
