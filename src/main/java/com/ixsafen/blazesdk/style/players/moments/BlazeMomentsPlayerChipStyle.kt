/*
 * Holds the padding, label, colors and visibility of one player chip, and carries them through a
 * Parcel. The padding block goes first, written by BlazeInsets itself and read back by its
 * CREATOR, so both sides depend on that nested layout staying in step.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.utils.BlazeParcelable

data class BlazeMomentsPlayerChipStyle(
    var padding: BlazeInsets,
    var text: String,
    var textColor: Int,
    var backgroundColor: Int,
    var isVisible: Boolean
) : BlazeParcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        padding.writeToParcel(dest, flags)
        dest.writeString(text)
        dest.writeInt(textColor)
        dest.writeInt(backgroundColor)
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BlazeMomentsPlayerChipStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerChipStyle {
            // readString()!! throws NullPointerException if this slot holds a null string, so the
            // chip text has to be present in the parcel.
            return BlazeMomentsPlayerChipStyle(
                BlazeInsets.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BlazeMomentsPlayerChipStyle?> {
            return arrayOfNulls(size)
        }
    }
}
