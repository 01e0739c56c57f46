/*
 * Lists forward, backward and close as navigation directions for analytics, each with a
 * capitalized value, and carries them across a Parcel as their constant names.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

enum class EventNavigationDirection(override val value: String) : EnumWithValue, Parcelable {
    FORWARD("Forward"),

    BACKWARD("Backward"),

    CLOSE("Close");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventNavigationDirection> = EventNavigationDirectionParcelCreator()
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class EventNavigationDirectionParcelCreator : Parcelable.Creator<EventNavigationDirection> {
        override fun createFromParcel(parcel: Parcel): EventNavigationDirection {
            // The string read must match a constant name exactly, for example "CLOSE", or valueOf
            // throws.
            return EventNavigationDirection.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EventNavigationDirection?> {
            return arrayOfNulls(size)
        }
    }
}
