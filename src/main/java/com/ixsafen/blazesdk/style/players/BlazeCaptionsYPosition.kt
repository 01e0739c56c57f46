/*
 * Describes where captions sit vertically: three fixed positions plus a custom percentage offset,
 * each of which can travel through an Android Parcel. Every variant writes exactly one Int, and
 * its CREATOR reads exactly one Int back. A reader that expects a given variant therefore consumes
 * the same amount of parcel data whichever variant it is.
 */
package com.ixsafen.blazesdk.style.players

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

sealed interface BlazeCaptionsYPosition : BlazeParcelable {

    data object Top : BlazeCaptionsYPosition {
        @JvmField
        val CREATOR: Parcelable.Creator<Top> = object : Parcelable.Creator<Top> {
            override fun createFromParcel(parcel: Parcel): Top {
                // The Int written by writeToParcel is read and thrown away to keep the parcel
                // position in step, and the singleton itself is returned.
                parcel.readInt()
                return Top
            }

            override fun newArray(size: Int): Array<Top?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder 1 only so that the read side has one Int to consume.
            dest.writeInt(1)
        }
    }

    data object Center : BlazeCaptionsYPosition {
        @JvmField
        val CREATOR: Parcelable.Creator<Center> = object : Parcelable.Creator<Center> {
            override fun createFromParcel(parcel: Parcel): Center {
                parcel.readInt()
                return Center
            }

            override fun newArray(size: Int): Array<Center?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data object Bottom : BlazeCaptionsYPosition {
        @JvmField
        val CREATOR: Parcelable.Creator<Bottom> = object : Parcelable.Creator<Bottom> {
            override fun createFromParcel(parcel: Parcel): Bottom {
                parcel.readInt()
                return Bottom
            }

            override fun newArray(size: Int): Array<Bottom?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Keeps the requested offset exactly as given; no bounds are applied when it is constructed.
     */
    data class Custom(
        val offsetPercent: Int
    ) : BlazeCaptionsYPosition {

        // Offset clamped to the 0..100 percent range
        internal val safeOffsetPrecent: Int
            get() = offsetPercent.coerceIn(0, 100)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The raw offsetPercent is written, not the clamped value, so 150 comes back as 150
            // and only becomes 100 when safeOffsetPrecent is read.
            dest.writeInt(offsetPercent)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = object : Parcelable.Creator<Custom> {
                override fun createFromParcel(parcel: Parcel): Custom {
                    // Rebuilds the instance from the single Int; the clamped getter is recomputed
                    // on read, not stored.
                    return Custom(parcel.readInt())
                }

                override fun newArray(size: Int): Array<Custom?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
