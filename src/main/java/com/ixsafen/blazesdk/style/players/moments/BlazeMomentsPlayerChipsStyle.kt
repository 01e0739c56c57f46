/*
 * Wraps only the ad chip style. Writing and reading both hand off to that chip, so its parcel
 * bytes are exactly the chip's, and any change to the chip's layout carries over here.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

data class BlazeMomentsPlayerChipsStyle(
    var ad: BlazeMomentsPlayerChipStyle
) : BlazeParcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ad.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<BlazeMomentsPlayerChipsStyle> {
        /**
         * This reader has to consume exactly what the chip's writeToParcel produced, or any fields
         * parceled after it will be misread.
         */
        override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerChipsStyle {
            return BlazeMomentsPlayerChipsStyle(
                BlazeMomentsPlayerChipStyle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BlazeMomentsPlayerChipsStyle?> {
            return arrayOfNulls(size)
        }
    }
}
