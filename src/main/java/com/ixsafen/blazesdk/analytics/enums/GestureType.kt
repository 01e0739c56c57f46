/*
 * Lists swipe-up and click gestures for analytics; the value "Swipe-Up" differs from the constant
 * name SWIPE_UP, and only the name crosses a Parcel.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

enum class GestureType(override val value: String) : EnumWithValue, Parcelable {
    SWIPE_UP("Swipe-Up"),

    CLICK("Click");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GestureType> = GestureTypeParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes "SWIPE_UP" for the swipe gesture, which valueOf later reads back.
        dest.writeString(name)
    }

    class GestureTypeParcelCreator : Parcelable.Creator<GestureType> {
        override fun createFromParcel(parcel: Parcel): GestureType {
            // Throws on null or unknown names.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GestureType?> {
            return arrayOfNulls(size)
        }
    }
}
