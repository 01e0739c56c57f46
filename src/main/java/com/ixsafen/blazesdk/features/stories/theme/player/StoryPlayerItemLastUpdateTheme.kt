package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerTextCase

/**
 * Storing the player item last update text theme .
 *
 * @property textSize The text size.
 * @property textColor The text color value.
 * @property fontResId The font resource ID.
 * @property textCase The text case.
 *
 */
@Keep
data class StoryPlayerItemLastUpdateTheme(
    override var textSize: Float = 12f,
    override var textColor: Int = Color.GRAY,
    override var fontResId: Int? = null,
    var textCase: PlayerTextCase = PlayerTextCase.LOWERCASE
) : IPlayerItemTextTheme, Parcelable {
    /**
     * Parcelable interface implementation
     */

    companion object CREATOR : Parcelable.Creator<StoryPlayerItemLastUpdateTheme> {
        override fun createFromParcel(parcel: Parcel): StoryPlayerItemLastUpdateTheme {
            return StoryPlayerItemLastUpdateTheme(parcel)
        }

        override fun newArray(size: Int): Array<StoryPlayerItemLastUpdateTheme?> {
            return arrayOfNulls(size)
        }
    }

    // A leading 0 marks a null font, otherwise a 1 is followed by the value.
    private constructor(parcel: Parcel) : this(
        textSize = parcel.run { readFloat() },
        textColor = parcel.run { readInt() },
        fontResId = parcel.run { if (readInt() == 0) null else readInt() },
        textCase = PlayerTextCase.valueOf(parcel.readString() ?: PlayerTextCase.LOWERCASE.name)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Written in the order the private constructor reads: size, color, font flag with optional
        // value, then case name. Any mismatch shifts every later read.
        writeFloat(textSize)
        writeInt(textColor)
        // Local copy lets the mutable property smart-cast to Int after the null check.
        val fontResId = fontResId
        if (fontResId == null) writeInt(0) else {
            writeInt(1)
            writeInt(fontResId)
        }
        // Stored by constant name; a name with no matching PlayerTextCase constant makes valueOf
        // throw when read.
        writeString(textCase.name)
    }
}
