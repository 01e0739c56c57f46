package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.style.players.BlazeTextCase
import com.ixsafen.blazesdk.style.players.IPlayerItemTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the style for the last update text in the Blaze story player.
 */
public data class BlazeStoryPlayerLastUpdateTextStyle(
    /** The font family resource id. */
    override var fontResId: Int?,

    /** The size of the text. */
    override var textSize: Float,

    /** The color of the text in `Integer` format. */
    override var textColor: Int,

    /** The text case style. */
    var textCase: BlazeTextCase,

    /** Whether the last update text is visible or not. */
    var isVisible: Boolean
) : IPlayerItemTextStyle, BlazeParcelable {


    /**
     * Field order here is the wire format: createFromParcel reads in exactly this sequence, so any
     * added, removed or reordered write must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable font id: a 0 marker for null, otherwise 1 followed by the value
        val fontResId = this.fontResId
        if (fontResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fontResId)
        }
        parcel.writeFloat(textSize)
        parcel.writeInt(textColor)
        // Stored by constant name, so renaming a BlazeTextCase constant makes valueOf throw when
        // an older parcel is read back.
        parcel.writeString(textCase.name)
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BlazeStoryPlayerLastUpdateTextStyle> =
            object : Parcelable.Creator<BlazeStoryPlayerLastUpdateTextStyle> {
                // Each read consumes the next value and arguments run top to bottom, so this
                // listing order must stay aligned with writeToParcel.
                override fun createFromParcel(parcel: Parcel): BlazeStoryPlayerLastUpdateTextStyle {
                    return BlazeStoryPlayerLastUpdateTextStyle(
                        fontResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        textSize = parcel.readFloat(),
                        textColor = parcel.readInt(),
                        textCase = BlazeTextCase.valueOf(parcel.readString()!!),
                        isVisible = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<BlazeStoryPlayerLastUpdateTextStyle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
