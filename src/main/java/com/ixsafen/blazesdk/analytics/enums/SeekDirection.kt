/*
 * Lists forward and backward seek directions as analytics values and lets them travel through a
 * Parcel, written as the constant name and restored with valueOf.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

enum class SeekDirection(override val value: String) : EnumWithValue, Parcelable {
    FORWARD("Forward"),

    BACKWARD("Backward");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeekDirection> = SeekDirectionParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Storing the name, for example "BACKWARD", lets createFromParcel restore the exact
        // constant.
        dest.writeString(name)
    }

    class SeekDirectionParcelCreator : Parcelable.Creator<SeekDirection> {
        override fun createFromParcel(parcel: Parcel): SeekDirection {
            // A null string fails at !!, and an unmatched one fails in valueOf.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SeekDirection?> {
            return arrayOfNulls(size)
        }
    }
}
