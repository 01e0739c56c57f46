/*
 * Holds the look of a story-player call-to-action button and serializes it to a Parcel field by
 * field: corner radius, text size, optional font, optional icon, visibility and border. The reader
 * must consume values in exactly the order writeToParcel emits them. For each nullable field, the
 * reader first reads the flag and then decides whether a value follows.
 */
package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FontRes

import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the style for a Call-to-Action (CTA) button in the Blaze story player.
 * It defines the visual appearance, including corner radius, border, text style, and optional icon.
 */
data class BlazeStoryPlayerCtaStyle(
    var cornerRadius: BlazeDp,
    @Dimension(unit = Dimension.SP)
    var textSize: Float,
    @FontRes
    var fontResId: Int?,
    var icon: BlazeStoryPlayerCtaIconStyle? = null,
    var isVisible: Boolean,
    @ColorInt
    var borderColor: Int,
    var borderWidth: BlazeDp
) : BlazeParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        cornerRadius.writeToParcel(parcel, flags)
        parcel.writeFloat(textSize)
        // Nullable int: a 0/1 presence flag followed by the value
        fontResId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The nested icon style uses the same flag scheme. A 1 is followed by the icon's own
        // fields, while a 0 stands alone. The reader calls BlazeStoryPlayerCtaIconStyle.CREATOR
        // only when the flag is nonzero.
        icon?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Visibility is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(borderColor)
        borderWidth.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeStoryPlayerCtaStyle> = object : Parcelable.Creator<BlazeStoryPlayerCtaStyle> {
            // Arguments are evaluated left to right, so their order must mirror writeToParcel. For
            // example, the icon flag is read only after fontResId's flag and, if present, its
            // value.
            override fun createFromParcel(source: Parcel): BlazeStoryPlayerCtaStyle = BlazeStoryPlayerCtaStyle(
                BlazeDp.CREATOR.createFromParcel(source),
                source.readFloat(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else BlazeStoryPlayerCtaIconStyle.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readInt(),
                BlazeDp.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<BlazeStoryPlayerCtaStyle?> = arrayOfNulls(size)
        }
    }
}
