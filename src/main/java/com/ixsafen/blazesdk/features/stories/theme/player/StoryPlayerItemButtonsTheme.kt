/*
 * Groups the mute, exit and share button themes of the story player into one Parcelable theme.
 * Conversion, equality, hashing, the text form and parceling each delegate to the three buttons in
 * the order mute, exit, share.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonsTheme

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator

@Keep
data class StoryPlayerItemButtonsTheme(
    override var muteButton: StoryPlayerItemButtonMuteTheme = StoryPlayerItemButtonMuteTheme(),
    override var exitButton: StoryPlayerItemButtonExitTheme = StoryPlayerItemButtonExitTheme(),
    override var shareButton: StoryPlayerItemButtonShareTheme = StoryPlayerItemButtonShareTheme(),
) : BaseThemeModel(), IPlayerItemButtonsTheme {

    /**
     * Holds no sizes of its own, so all conversion happens in the three child themes.
     */
    override fun applyThemeValuesConversion(context: Context) {
        muteButton.applyThemeValuesConversionIfNeeded(context)
        exitButton.applyThemeValuesConversionIfNeeded(context)
        shareButton.applyThemeValuesConversionIfNeeded(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryPlayerItemButtonsTheme) return false

        if (muteButton != other.muteButton) return false
        if (exitButton != other.exitButton) return false
        if (shareButton != other.shareButton) return false

        return true
    }

    /**
     * Folds in exactly the three buttons that equals compares, using multiplier 31, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = muteButton.hashCode()
        result = 31 * result + exitButton.hashCode()
        result = 31 * result + shareButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoryPlayerItemButtonsTheme(muteButton=$muteButton, " +
                "exitButton=$exitButton, shareButton=$shareButton)"
    }

    /**
     * Children are written back to back with no null flags or separators, because all three
     * properties are non-null. The reading side must consume them in this same mute, exit, share
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        muteButton.writeToParcel(parcel, flags)
        exitButton.writeToParcel(parcel, flags)
        shareButton.writeToParcel(parcel, flags)
    }

    companion object {
        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerItemButtonsTheme> = IndexedParcelCreator(23)
    }
}
