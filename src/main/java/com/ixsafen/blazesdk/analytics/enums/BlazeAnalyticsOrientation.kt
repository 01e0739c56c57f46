/*
 * Lists portrait and landscape as analytics values and makes them Parcelable: writeToParcel stores
 * the constant name and the nested creator turns that name back into the same constant.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

enum class BlazeAnalyticsOrientation(override val value: String) : EnumWithValue, Parcelable {
    PORTRAIT("Portrait"),

    LANDSCAPE("Landscape");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeAnalyticsOrientation> = BlazeAnalyticsOrientationParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class BlazeAnalyticsOrientationParcelCreator : Parcelable.Creator<BlazeAnalyticsOrientation> {
        override fun createFromParcel(parcel: Parcel): BlazeAnalyticsOrientation {
            // The !! throws if the parcel holds a null string.
            return BlazeAnalyticsOrientation.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BlazeAnalyticsOrientation?> {
            return arrayOfNulls(size)
        }
    }
}
