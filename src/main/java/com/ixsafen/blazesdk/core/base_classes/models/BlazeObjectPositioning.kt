/*
 * Pairs a horizontal and a vertical placement and parcels them as two strings, x before y.
 */
package com.ixsafen.blazesdk.core.base_classes.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator

@Keep
data class BlazeObjectPositioning(
    var xPosition: BlazeObjectXPosition,
    var yPosition: BlazeObjectYPosition,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each position is stored by its name, so renaming a value changes what an existing parcel
        // reads back as.
        out.writeString(xPosition.name)
        out.writeString(yPosition.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeObjectPositioning> = BlazeParcelableCreator(5)
    }

}
