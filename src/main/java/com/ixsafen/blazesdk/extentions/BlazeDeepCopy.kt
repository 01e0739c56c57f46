package com.ixsafen.blazesdk.extentions

import android.os.Parcel
import android.os.Parcelable

/**
 * A copy that shares no mutable part with the original: written to a Parcel and read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun <T : Parcelable> T.blazeDeepCopy(): T {
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(javaClass.classLoader) as T
    } finally {
        parcel.recycle()
    }
}
