package com.ixsafen.blazesdk.style.players.stories

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * How the stories player looks: its background behind the pages and the colour of the story's
 * title over them.
 */
data class BlazeStoryPlayerStyle(
    var backgroundColor: Int,
    var titleTextColor: Int,
) : BlazeParcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(backgroundColor)
        dest.writeInt(titleTextColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlazeStoryPlayerStyle> {
            override fun createFromParcel(source: Parcel) = BlazeStoryPlayerStyle(source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<BlazeStoryPlayerStyle?> = arrayOfNulls(size)
        }

        /** White titles on black. */
        @JvmStatic
        fun base(): BlazeStoryPlayerStyle = BlazeStoryPlayerStyle(Color.BLACK, Color.WHITE)
    }
}
