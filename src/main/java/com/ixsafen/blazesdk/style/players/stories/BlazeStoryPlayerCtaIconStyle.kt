package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the style for an icon within a Call-to-Action (CTA) button in the Blaze story player.
 * It defines the icon resource, its positioning within the CTA, and optional tint color.
 */
data class BlazeStoryPlayerCtaIconStyle(
    @DrawableRes
    var iconResId: Int,
    var iconPositioning: BlazeIconPositioning,
    @ColorInt
    var iconTint: Int?
) : BlazeParcelable {

    /**
     * Represents the possible positions for an icon within a CTA button.
     */
    enum class BlazeIconPositioning {
        /** The icon is positioned at the start of the CTA. */
        START
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(iconResId)
        // The enum is stored by name rather than ordinal, so reordering constants is harmless, but
        // renaming one makes valueOf throw IllegalArgumentException when reading older data.
        parcel.writeString(iconPositioning.name)
        // Nullable int: a 0/1 presence flag followed by the value
        iconTint?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeStoryPlayerCtaIconStyle> = object : Parcelable.Creator<BlazeStoryPlayerCtaIconStyle> {
            // The presence flag is read before the value; with flag 0 no second Int is read,
            // keeping later reads aligned.
            override fun createFromParcel(source: Parcel): BlazeStoryPlayerCtaIconStyle = BlazeStoryPlayerCtaIconStyle(
                source.readInt(),
                BlazeIconPositioning.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<BlazeStoryPlayerCtaIconStyle?> = arrayOfNulls(size)
        }
    }
}
