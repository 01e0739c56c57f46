package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme

/**
 * Storing the player item title text theme .
 *
 * @property textSize The text size.
 * @property textColor The text color value.
 * @property fontResId The font resource ID.
 *
 */
@Keep
data class StoryPlayerItemTitleTheme(
    override var textSize: Float = 12f,
    override var textColor: Int = Color.WHITE,
    override var fontResId: Int? = null,
) : IPlayerItemTextTheme, Parcelable {
    /**
     * Parcelable interface implementation
     */

    companion object CREATOR : Parcelable.Creator<StoryPlayerItemTitleTheme> {
        override fun createFromParcel(parcel: Parcel): StoryPlayerItemTitleTheme {
            return StoryPlayerItemTitleTheme(parcel)
        }

        override fun newArray(size: Int): Array<StoryPlayerItemTitleTheme?> {
            return arrayOfNulls(size)
        }
    }

    // A leading 0 marks a null font, otherwise a 1 is followed by the value.
    private constructor(parcel: Parcel) : this(
        textSize = parcel.run { readFloat() },
        textColor = parcel.run { readInt() },
        fontResId = parcel.run { if (readInt() == 0) null else readInt() },
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Must match the read order of the private constructor: size, color, then the font flag,
        // followed by the value only when the flag is 1.
        writeFloat(textSize)
        writeInt(textColor)
        // Local copy lets the mutable property smart-cast to Int after the null check.
        val fontResId = fontResId
        if (fontResId == null) writeInt(0) else {
            writeInt(1)
            writeInt(fontResId)
        }
    }
}
