/*
 * Holds a single playback speed kind, press-and-hold, with the value "Press Hold", and parcels it
 * by constant name.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

enum class PlaybackSpeedType(override val value: String) : EnumWithValue, Parcelable {
    PRESS_HOLD("Press Hold");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackSpeedType> = PlaybackSpeedTypeParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Always writes "PRESS_HOLD", since there is only one constant.
        dest.writeString(name)
    }

    class PlaybackSpeedTypeParcelCreator : Parcelable.Creator<PlaybackSpeedType> {
        override fun createFromParcel(parcel: Parcel): PlaybackSpeedType {
            // Any other string, including the value "Press Hold", makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlaybackSpeedType?> {
            return arrayOfNulls(size)
        }
    }
}
