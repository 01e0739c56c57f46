/*
 * Holds the padding, label text, colors and visibility of one story-player chip, and flattens them
 * into an Android Parcel. The Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the style for a Blaze story chip, [padding], [text], [textColor], [backgroundColor], [isVisible].
 */
data class BlazeStoryPlayerChipStyle(
    var padding: BlazeInsets,
    var text: String,
    @ColorInt
    var textColor: Int,
    @ColorInt
    var backgroundColor: Int,
    var isVisible: Boolean
) : BlazeParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // BlazeInsets writes its own fields first, and createFromParcel reads them back first
        // through BlazeInsets.CREATOR.
        padding.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeInt(textColor)
        parcel.writeInt(backgroundColor)
        // Visibility is stored as an int, 1 or 0. Reading treats any nonzero value as true.
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeStoryPlayerChipStyle> = object : Parcelable.Creator<BlazeStoryPlayerChipStyle> {
            override fun createFromParcel(source: Parcel) = BlazeStoryPlayerChipStyle(
                BlazeInsets.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<BlazeStoryPlayerChipStyle>(size)
        }
    }
}
