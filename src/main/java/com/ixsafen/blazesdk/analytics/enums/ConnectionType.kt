/*
 * Lists wired, wireless and cellular connection kinds with lowercase values; it does not implement
 * EnumWithValue, though it parcels by constant name.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable

enum class ConnectionType(val value: String) : Parcelable {
    WIRED("wired"),

    WIRELESS("wireless"),

    CELLULAR("cellular");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectionType> = ConnectionTypeParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes "CELLULAR", for example, rather than "cellular".
        dest.writeString(name)
    }

    class ConnectionTypeParcelCreator : Parcelable.Creator<ConnectionType> {
        override fun createFromParcel(parcel: Parcel): ConnectionType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConnectionType?> {
            // Each slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
