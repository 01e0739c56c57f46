/*
 * Holds the font, size, color, content source and visibility of the moments player body text, and
 * carries them through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: presence flag and optional font id, then size, color, source name and
 * visibility flag.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable

data class BlazeMomentsPlayerBodyTextStyle(
    override var fontResId: Int?,
    override var textSize: Float,
    override var textColor: Int,
    var contentSource: BlazeContentSource,
    var isVisible: Boolean
) : IPlayerItemTextStyle, BlazeParcelable {

    /**
     * Constants travel by name, so renaming one makes valueOf throw IllegalArgumentException on
     * parcels that hold the old name.
     */
    enum class BlazeContentSource {
        TITLE, SUBTITLE, DESCRIPTION
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable font id: presence flag, then the value when present
        val fontResId = this.fontResId
        if (fontResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fontResId)
        }
        dest.writeFloat(textSize)
        dest.writeInt(textColor)
        dest.writeString(contentSource.name)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BlazeMomentsPlayerBodyTextStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerBodyTextStyle {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order: a
            // flag of 0 skips the font id read, while flag 1 followed by 5 gives fontResId 5.
            return BlazeMomentsPlayerBodyTextStyle(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                BlazeContentSource.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BlazeMomentsPlayerBodyTextStyle?> {
            return arrayOfNulls(size)
        }
    }
}
