package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the style for the progress bar in the Blaze story player.
 *
 * @param backgroundColor The background color of the progress bar, in `Integer` format.
 * @param progressColor The color of the progress indicator, in `Integer` format.
 */
public data class BlazeStoryPlayerProgressBarStyle(
    var backgroundColor: Int,
    var progressColor: Int,
) : BlazeParcelable {


    /**
     * Two ints with no tag: the reader tells them apart only by position, so the background color
     * must stay first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundColor)
        parcel.writeInt(progressColor)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BlazeStoryPlayerProgressBarStyle> =
            object : Parcelable.Creator<BlazeStoryPlayerProgressBarStyle> {
                // Arguments are evaluated in source order, so swapping these two lines would swap
                // the colors even though they are named.
                override fun createFromParcel(parcel: Parcel): BlazeStoryPlayerProgressBarStyle {
                    return BlazeStoryPlayerProgressBarStyle(
                        backgroundColor = parcel.readInt(),
                        progressColor = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<BlazeStoryPlayerProgressBarStyle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
