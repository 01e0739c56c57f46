package com.ixsafen.blazesdk.style.players.videos

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable
import com.ixsafen.blazesdk.utils.parcel.ParcelUtils

/**
 * Text styling shared by several player surfaces.
 *
 * Use this object when a player element needs only font size, color, and optional font-resource
 * customization.
 *
 * A null [fontResId] keeps the default font, while a provided font resource is used instead.
 */
data class BlazeVideosPlayerTextStyle(
    /** Text size applied to the target player element. */
    override var textSize: Float,
    /** Text color applied to the target player element. */
    override var textColor: Int,
    /** Optional custom font resource. Null keeps the default font. */
    override var fontResId: Int?,
) : BlazeParcelable, IPlayerItemTextStyle {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeVideosPlayerTextStyle> =
            BlazeVideosPlayerTextStyleCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The creator reads size, then color, then the font data, so this write order must stay
        // the same.
        dest.writeFloat(textSize)
        dest.writeInt(textColor)
        val fontResId = this.fontResId
        // A null font is written as a single 0 int. The reader then stops without reading a font
        // id.
        if (fontResId == null) {
            dest.writeInt(0)
        } else {
            // The reader takes a leading int and, when it is non-zero, reads a second int as the
            // font id. This branch must therefore produce that layout.
            ParcelUtils.writeNullableInt(dest, fontResId)
        }
    }
}

class BlazeVideosPlayerTextStyleCreator :
    Parcelable.Creator<BlazeVideosPlayerTextStyle> {
    /**
     * The reads mirror writeToParcel: float size, int color, then the font marker.
     */
    override fun createFromParcel(parcel: Parcel): BlazeVideosPlayerTextStyle =
        BlazeVideosPlayerTextStyle(
            textSize = parcel.readFloat(),
            textColor = parcel.readInt(),
            fontResId = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

    override fun newArray(size: Int): Array<BlazeVideosPlayerTextStyle?> = arrayOfNulls(size)
}
