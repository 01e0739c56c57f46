package com.ixsafen.blazesdk.features.stories.theme.player

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IStoriesPlayerItemChipsTheme

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator

/**
 * Represents the theme of the chips in the story player.
 *
 */
@Keep
data class StoryPlayerItemChipsTheme(
    /**
     * The theme of the live chip.
     *
     */
    override var liveChip: StoryPlayerItemChipLiveTheme = StoryPlayerItemChipLiveTheme(),

    /**
     * The theme of the ad chip.
     *
     */
    override var adChip: StoryPlayerItemChipAdTheme = StoryPlayerItemChipAdTheme(),
) : BaseThemeModel(), IStoriesPlayerItemChipsTheme {
    /**
     * This theme holds no values of its own to convert; it only passes the context on to each
     * chip.
     */
    override fun applyThemeValuesConversion(context: Context) {
        liveChip.applyThemeValuesConversionIfNeeded(context)
        adChip.applyThemeValuesConversionIfNeeded(context)
    }

    /**
     * The live chip is written before the ad chip, with no length or marker between them. Reading
     * must follow the same order, and each chip must consume exactly what it wrote.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            liveChip.writeToParcel(this, flags)
            adChip.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        // The argument selects which type the shared creator builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerItemChipsTheme> =
            BlazeParcelableCreator<StoryPlayerItemChipsTheme>(11) as Parcelable.Creator<StoryPlayerItemChipsTheme>
    }
}
