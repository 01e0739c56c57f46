/*
 * Lists automatic and manual navigation for analytics and parcels each constant by its name, which
 * the nested creator reads back.
 */
package com.ixsafen.blazesdk.analytics.enums

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

enum class EventNavigationType(override val value: String) : EnumWithValue, Parcelable {
    AUTOMATIC("Automatic"),

    MANUAL("Manual");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventNavigationType> = EventNavigationTypeParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name, not the value, is written, so this must stay paired with valueOf in
        // createFromParcel.
        dest.writeString(name)
    }

    class EventNavigationTypeParcelCreator : Parcelable.Creator<EventNavigationType> {
        override fun createFromParcel(parcel: Parcel): EventNavigationType {
            return EventNavigationType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EventNavigationType?> {
            // Returns an array of nulls sized for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
