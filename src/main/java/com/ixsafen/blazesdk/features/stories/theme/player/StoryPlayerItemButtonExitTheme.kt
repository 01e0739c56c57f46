/*
 * Configures the story player's exit button: its size, tint, scale type, optional image states and
 * whether it appears during ads, which it does not by default. writeToParcel flattens these fields
 * in a fixed order, and the CREATOR field rebuilds the object from that stream.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator

@Keep
data class StoryPlayerItemButtonExitTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = false,
) : StoryPlayerItemButtonTheme() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(color)
        parcel.writeInt(if (isVisible) 1 else 0)
        // The scale type travels as its enum constant name, so renaming a constant changes the
        // written data.
        parcel.writeString(scaleType.name)
        // A 0 or 1 marker comes first so a reader can tell whether the image's own fields follow.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isVisibleForAds) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerItemButtonExitTheme> =
            IndexedParcelCreator<StoryPlayerItemButtonExitTheme>(10) as Parcelable.Creator<StoryPlayerItemButtonExitTheme>
    }
}
