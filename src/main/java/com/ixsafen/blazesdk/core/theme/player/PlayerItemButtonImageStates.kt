/*
 * Holds a player button's unselected image value and an optional selected one, and writes them to
 * and reads them back from an Android Parcel by hand.
 */
package com.ixsafen.blazesdk.core.theme.player

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PlayerItemButtonImageStates(
    val imageUnselectedPath: Int,
    val imageSelectedPath: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageUnselectedPath)
        // A 0 or 1 flag is written before the optional value so createFromParcel knows whether a
        // third int follows; the write and read order must stay identical.
        if (imageSelectedPath == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageSelectedPath)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlayerItemButtonImageStates> {
        override fun createFromParcel(parcel: Parcel): PlayerItemButtonImageStates {
            val imageUnselected = parcel.readInt()
            val hasSelected = parcel.readInt()
            val imageSelected = if (hasSelected != 0) parcel.readInt() else null
            return PlayerItemButtonImageStates(imageUnselected, imageSelected)
        }

        override fun newArray(size: Int): Array<PlayerItemButtonImageStates?> {
            return arrayOfNulls(size)
        }
    }
}
