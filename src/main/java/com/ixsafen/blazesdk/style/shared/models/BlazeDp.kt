/*
 * Holds a distance in density-independent pixels, converts it to pixels once on first read, offers
 * subtraction clamped at zero, and writes itself to and from a Parcel as a single int.
 */
package com.ixsafen.blazesdk.style.shared.models

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.utils.BlazeParcelable
import com.ixsafen.blazesdk.utils.ViewUtils

/**
 * A convenience class for defining distances in Dp.
 */
public data class BlazeDp(
    private val value: Int,
) : BlazeParcelable {
    /**
     * The distance value in pixels.
     */
    internal val toPx: Int by lazy {
        // The application is read only when toPx is first accessed, so BlazeSDK.application must
        // be set before then; the lazy delegate then caches the pixel value for this instance.
        val application = BlazeSDK.application
        ViewUtils.dpToPx(application, value)
    }

    /**
     * Subtracts [other] from this value, clamping at zero.
     */
    internal fun subtractNonNegative(other: BlazeDp): BlazeDp {
        // For example, 4 minus 10 gives -6, which is returned as BlazeDp(0).
        val result = value - other.value
        return BlazeDp(if (result < 0) 0 else result)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeDp> {
            override fun createFromParcel(parcel: Parcel): BlazeDp {
                return BlazeDp(parcel.readInt())
            }

            override fun newArray(size: Int): Array<BlazeDp?> {
                return Array(size) { null }
            }
        }
    }
}
