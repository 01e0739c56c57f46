/*
 * Holds whether a story player gradient is shown and its start and end colors, which default to
 * opaque black fading to fully transparent. It flattens these into a Parcel, and CREATOR turns
 * that Parcel back into an object.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerGradientTheme

import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator

@Keep
class StoryPlayerGradientTheme(
    override var isVisible: Boolean = true,
    override var startColor: Int = Color.parseColor("#FF000000"),
    override var endColor: Int = Color.parseColor("#00000000")
) : IPlayerGradientTheme, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Visibility is written as 1 or 0, then both colors as raw ARGB ints, and any reader must
        // consume them in this same order.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(startColor)
        parcel.writeInt(endColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerGradientTheme> =
            IndexedParcelCreator<StoryPlayerGradientTheme>(5) as Parcelable.Creator<StoryPlayerGradientTheme>
    }
}
