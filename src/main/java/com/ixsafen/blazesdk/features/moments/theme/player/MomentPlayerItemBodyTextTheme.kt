/*
 * Describes the body text of a moment player item: size, color, optional font resource, content
 * source and visibility. As a data class, its equality and copy cover all five fields.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme
import com.ixsafen.blazesdk.core.utils.SdkStorage

@Keep
data class MomentPlayerItemBodyTextTheme constructor(
    override var textSize: Float = 16f,
    override var textColor: Int = Color.WHITE,
    override var fontResId: Int? = null,
    var contentSource: BodyContentSourceType = BodyContentSourceType.DESCRIPTION,
    var isVisible: Boolean = true,
) : IPlayerItemTextTheme,
    Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeFloat(textSize)
        parcel.writeInt(textColor)
        // Copied to a local because a mutable property can't be smart-cast to non-null.
        val fontResId = this.fontResId
        // createFromParcel reads a presence int first: 0 means null, and otherwise a second int
        // holds the id. The non-null branch must therefore leave both ints in the parcel.
        if (fontResId == null) {
            parcel.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(parcel, fontResId)
        }
        // A null read falls back to DESCRIPTION, while an unknown name makes valueOf throw.
        parcel.writeString(contentSource.name)
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MomentPlayerItemBodyTextTheme> {
        override fun createFromParcel(parcel: Parcel): MomentPlayerItemBodyTextTheme =
            MomentPlayerItemBodyTextTheme(
                parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                BodyContentSourceType.valueOf(parcel.readString() ?: BodyContentSourceType.DESCRIPTION.name),
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<MomentPlayerItemBodyTextTheme?> = arrayOfNulls(size)
    }
}
