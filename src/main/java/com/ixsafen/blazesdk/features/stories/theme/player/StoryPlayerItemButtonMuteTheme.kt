/*
 * Configures the story player's mute button with the same fields and parcel layout as the exit
 * button theme, but it stays visible during ads by default. Because it is a data class with var
 * properties, equals and hashCode follow the current values, so they change if a field is modified
 * after the object is placed in a hashed collection.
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
data class StoryPlayerItemButtonMuteTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = true,
) : StoryPlayerItemButtonTheme() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(color)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(scaleType.name)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because image is a mutable property, and Kotlin cannot
            // smart-cast it after the null check.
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
        val CREATOR: Parcelable.Creator<StoryPlayerItemButtonMuteTheme> =
            IndexedParcelCreator<StoryPlayerItemButtonMuteTheme>(15) as Parcelable.Creator<StoryPlayerItemButtonMuteTheme>
    }
}
