/*
 * Pairs one horizontal and one vertical caption position and moves them across a Parcel.
 * writeToParcel stores each position with writeParcelable, so each value's class is written along
 * with it, and PositioningCreator reads them back in the same x-then-y order. base() supplies the
 * Start/Top default.
 */
package com.ixsafen.blazesdk.style.players

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

data class BlazeCaptionsPositioning(
    var xPosition: BlazeCaptionsXPosition,
    var yPosition: BlazeCaptionsYPosition,
) : BlazeParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeCaptionsPositioning> = PositioningCreator()

        fun base(): BlazeCaptionsPositioning {
            return BlazeCaptionsPositioning(
                xPosition = BlazeCaptionsXPosition.Start,
                yPosition = BlazeCaptionsYPosition.Top
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(xPosition, flags)
        dest.writeParcelable(yPosition, flags)
    }

    class PositioningCreator : Parcelable.Creator<BlazeCaptionsPositioning> {
        override fun createFromParcel(parcel: Parcel): BlazeCaptionsPositioning {
            // Reads x, then y, in the same order they were written; the !! throws if a null was
            // stored in either slot.
            return BlazeCaptionsPositioning(
                parcel.readParcelable(BlazeCaptionsPositioning::class.java.classLoader)!!,
                parcel.readParcelable(BlazeCaptionsPositioning::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BlazeCaptionsPositioning?> {
            return arrayOfNulls(size)
        }
    }
}
