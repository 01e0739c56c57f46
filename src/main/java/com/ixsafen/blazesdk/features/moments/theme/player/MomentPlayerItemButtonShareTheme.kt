/*
 * Holds the share button's look in the moment player: size, tint color, visibility, scale type,
 * optional image states and visibility during ads. It flattens these into a Parcel so that the
 * shared creator can rebuild them. Defaults are 48 by 48, white, centered and visible.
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
data class MomentPlayerItemButtonShareTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = true,
) : MomentPlayerItemButtonTheme() {
    /**
     * Writes fields in a fixed order that a reader must consume the same way: width, height,
     * color, the visible flag, the scale type name, the image marker and image, then the ads flag.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(color)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(scaleType.name)
        // A leading 0 or 1 tells the reader whether image data follows, so a null image writes one
        // int and nothing more.
        image.let { image ->
            if (image == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                image.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isVisibleForAds) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects this theme type.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<MomentPlayerItemButtonShareTheme> =
            IndexedParcelCreator<MomentPlayerItemButtonShareTheme>(26) as Parcelable.Creator<MomentPlayerItemButtonShareTheme>
    }
}
