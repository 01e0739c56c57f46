/*
 * Describes a mute button in the moment player and writes it into a Parcel field by field in a
 * fixed order. By default it is 48 by 48, white and centred, and, unlike the like button, it is
 * shown during ads.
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
data class MomentPlayerItemButtonMuteTheme(
    override var width: Int = 48,
    override var height: Int = 48,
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
        writeString(scaleType.name)
        // Presence marker followed by the image states, if any
        val image = image
        if (image == null) {
            writeInt(0)
        } else {
            writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        // The ad flag comes last, after any image data, so where it sits in the parcel depends on
        // whether an image was written.
        writeInt(if (isVisibleForAds) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerItemButtonMuteTheme> = IndexedParcelCreator(19)
    }
}
