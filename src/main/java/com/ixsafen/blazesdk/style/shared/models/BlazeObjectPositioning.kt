/*
 * Pairs an X and a Y positioning rule and parcels them as the two enum constant names. It restores
 * them by name lookup.
 */
package com.ixsafen.blazesdk.style.shared.models

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Defines the positioning of an object on the X and Y axes.
 */
public data class BlazeObjectPositioning(
    var xPosition: BlazeObjectXPosition,
    var yPosition: BlazeObjectYPosition,
) : BlazeParcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Constants are stored by name, X first and then Y, and createFromParcel reads them back
        // in that order.
        dest.writeString(xPosition.name)
        dest.writeString(yPosition.name)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeObjectPositioning> {
            override fun createFromParcel(parcel: Parcel): BlazeObjectPositioning {
                return BlazeObjectPositioning(
                    BlazeObjectXPosition.valueOf(parcel.readString()!!),
                    BlazeObjectYPosition.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<BlazeObjectPositioning?> {
                return Array(size) { null }
            }
        }
    }
}
