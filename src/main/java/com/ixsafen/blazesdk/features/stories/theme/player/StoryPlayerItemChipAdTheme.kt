/*
 * Describes the ad chip shown in the story player: its padding, label text, text color and
 * background color. The label defaults to "AD" and the colors default to values from ThemeColors.
 * Value equality, hashing, a text form and parceling all cover these four properties, and
 * parceling writes them in one fixed order.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.Padding

import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator
import com.ixsafen.blazesdk.core.theme.ThemeColors

@Keep
data class StoryPlayerItemChipAdTheme(
    override var padding: Padding = Padding(2, 2, 12, 12),
    override var text: String = "AD",
    override var textColor: Int = ThemeColors.adTextColor,
    override var backgroundColor: Int = ThemeColors.adBackgroundColor,
) : StoryPlayerItemChipTheme() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryPlayerItemChipAdTheme) return false

        if (padding != other.padding) return false
        if (text != other.text) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Colors are plain ints and go into the hash directly, while padding and text use their own
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = padding.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        return result
    }

    override fun toString(): String {
        return "StoryPlayerItemChipAdTheme(padding=$padding, text=$text, textColor=$textColor, " +
                "backgroundColor=$backgroundColor)"
    }

    /**
     * Padding writes its own fields first, then the text and the two colors follow. A reader must
     * consume them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        padding.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeInt(textColor)
        parcel.writeInt(backgroundColor)
    }

    companion object {
        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerItemChipAdTheme> = IndexedParcelCreator(29)
    }
}
