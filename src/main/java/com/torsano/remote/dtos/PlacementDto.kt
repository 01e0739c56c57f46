/*
 * Holds a placement's title and code so it can be serialized with kotlinx.serialization or passed
 * between Android components as a Parcelable.
 */
package com.torsano.remote.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A placement identified by its title and code, both empty by default.
 */
@Serializable
@Keep
data class PlacementDto(
    val title: String = "",
    val code: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacementDto> = object : Parcelable.Creator<PlacementDto> {
            override fun createFromParcel(parcel: Parcel): PlacementDto {
                // Reads title then code, in the same order writeToParcel writes them; the non-null
                // assertions throw if either string read back is null.
                return PlacementDto(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PlacementDto?> = arrayOfNulls(size)
        }
    }

}
