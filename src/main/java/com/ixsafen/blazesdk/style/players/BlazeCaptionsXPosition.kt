/*
 * Lists the horizontal caption positions as a closed set: two fixed positions and a Custom
 * percentage. Each variant parcels itself. Start and Center write one placeholder int, which their
 * creators read and discard to keep the Parcel aligned before returning the single shared object.
 * Custom writes its raw offsetPercent, and only safeOffsetPrecent applies the 0..100 range.
 */
package com.ixsafen.blazesdk.style.players

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

sealed interface BlazeCaptionsXPosition : BlazeParcelable {

    data object Start : BlazeCaptionsXPosition {
        @JvmField
        val CREATOR: Parcelable.Creator<Start> = StartCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class StartCreator : Parcelable.Creator<Start> {
            override fun createFromParcel(parcel: Parcel): Start {
                // Consumes the int written by writeToParcel; skipping it would shift every read
                // that follows in the same parcel.
                parcel.readInt()
                return Start
            }

            override fun newArray(size: Int): Array<Start?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object Center : BlazeCaptionsXPosition {
        @JvmField
        val CREATOR: Parcelable.Creator<Center> = CenterCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class CenterCreator : Parcelable.Creator<Center> {
            override fun createFromParcel(parcel: Parcel): Center {
                parcel.readInt()
                return Center
            }

            override fun newArray(size: Int): Array<Center?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Horizontal caption position as an offset percentage, clamped to 0..100 when used.
     */
    data class Custom(val offsetPercent: Int) : BlazeCaptionsXPosition {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = CustomCreator()
        }

        /**
         * Clamps for use: -20 gives 0, 150 gives 100 and 40 stays 40, while the stored
         * offsetPercent is unchanged.
         */
        internal val safeOffsetPrecent: Int
            get() = offsetPercent.coerceIn(0, 100)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the unclamped value, so a parcel round trip keeps out-of-range offsets
            // exactly as given.
            dest.writeInt(offsetPercent)
        }

        class CustomCreator : Parcelable.Creator<Custom> {
            override fun createFromParcel(parcel: Parcel): Custom {
                return Custom(offsetPercent = parcel.readInt())
            }

            override fun newArray(size: Int): Array<Custom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
