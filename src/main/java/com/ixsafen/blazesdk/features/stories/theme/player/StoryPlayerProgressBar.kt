package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Storing the player item progress bar.
 *
 * @property backgroundColor the background color for the player progress bar.
 * @property progressColor the progress color for the player progress bar.
 *
 */
@Keep
data class StoryPlayerProgressBar(
    var backgroundColor: Int = Color.GRAY,
    var progressColor: Int = Color.WHITE,
) : Parcelable {

    /**
     * Parcelable interface implementation
     */

    companion object CREATOR : Parcelable.Creator<StoryPlayerProgressBar> {
        override fun createFromParcel(parcel: Parcel): StoryPlayerProgressBar {
            return StoryPlayerProgressBar(parcel)
        }

        override fun newArray(size: Int): Array<StoryPlayerProgressBar?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both colors are plain Ints, so no null flag precedes them.
     */
    private constructor(parcel: Parcel) : this(
        backgroundColor = parcel.run { readInt() },
        progressColor = parcel.run { readInt() }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Background is written before progress, matching the read order in the private
        // constructor; swapping either side swaps the two colors.
        writeInt(backgroundColor)
        writeInt(progressColor)
    }
}
