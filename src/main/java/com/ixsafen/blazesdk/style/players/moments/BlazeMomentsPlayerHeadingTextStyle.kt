/*
 * Describes the font, size and colour of the header heading, which content field it shows and
 * whether it is visible, and converts all of this to and from a Parcel. writeToParcel writes five
 * values, and the creator reads them back in that same order. Kotlin evaluates constructor
 * arguments left to right, so the read order follows the argument order.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable
import com.ixsafen.blazesdk.utils.parcel.ParcelUtils

/**
 * Represents the style properties for header text displayed in the Moments Player.
 * Header can display heading text based on set contentSource
 */
data class BlazeMomentsPlayerHeadingTextStyle(
    @FontRes override var fontResId: Int?,
    override var textSize: Float,
    @ColorInt override var textColor: Int,
    var contentSource: BlazeContentSource,
    var isVisible: Boolean
): IPlayerItemTextStyle, BlazeParcelable {
    enum class BlazeContentSource {
        TITLE,
        SUBTITLE
    }

    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Handle nullable fontResId
        if (fontResId == null) {
            // A leading 0 marks a null font. The creator reads a second int only when that first
            // int is non-zero, so the non-null branch must produce a non-zero int followed by the
            // id.
            parcel.writeInt(0)
        } else {
            ParcelUtils.writeNullableInt(parcel, fontResId)
        }
        parcel.writeFloat(textSize)
        parcel.writeInt(textColor)
        // Written by name, so valueOf needs the exact constant name and throws on an unknown
        // string, while the !! throws on a null one.
        parcel.writeString(contentSource.name)
        // Stored as 1 or 0, and the creator treats any non-zero int as true.
        parcel.writeInt(if (isVisible) 1 else 0)
    }
    
    private class HeadingTextStyleParcelCreator : Parcelable.Creator<BlazeMomentsPlayerHeadingTextStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerHeadingTextStyle {
            return BlazeMomentsPlayerHeadingTextStyle(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                BlazeContentSource.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }
        
        override fun newArray(size: Int): Array<BlazeMomentsPlayerHeadingTextStyle?> {
            return arrayOfNulls(size)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsPlayerHeadingTextStyle> = HeadingTextStyleParcelCreator()
    }
}
