package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.Padding

import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator
import com.ixsafen.blazesdk.core.theme.ChipColors

/**
 * Represents the theme of the live chip in the story player.
 *
 */
@Keep
data class StoryPlayerItemChipLiveTheme(
    /**
     * The padding of the chip.
     *
     */
    override var padding: Padding = Padding(2, 2, 12, 12),
    /**
     * The text displayed in the chip.
     *
     */
    override var text: String = "LIVE",
    /**
     * The color of the text displayed in the chip.
     *
     */
    override var textColor: Int = ChipColors.defaultTextColor,
    /**
     * The background color of the chip.
     *
     */
    override var backgroundColor: Int = ChipColors.defaultBackgroundColor,
) : StoryPlayerItemChipTheme() {

    /**
     * Fields are written in a fixed order: padding, text, text color, background color. The
     * creator must read them back in the same order, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            padding.writeToParcel(this, flags)
            writeString(text)
            writeInt(textColor)
            writeInt(backgroundColor)
        }
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        // The argument selects which type the shared creator builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerItemChipLiveTheme> =
            BlazeParcelableCreator<StoryPlayerItemChipLiveTheme>(4) as Parcelable.Creator<StoryPlayerItemChipLiveTheme>
    }
}
