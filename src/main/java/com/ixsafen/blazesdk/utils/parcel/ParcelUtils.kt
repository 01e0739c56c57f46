package com.ixsafen.blazesdk.utils.parcel

import android.os.Parcel

/**
 * Writes what readOptionalInt reads: a presence flag, then the value when there is one.
 */
object ParcelUtils {
    @JvmStatic
    fun writeNullableInt(dest: Parcel, value: Int?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }
}
