/*
 * Groups the mute, exit, share, like and play/pause button themes of the moment player into one
 * parcelable theme. Conversion and parcel writing both pass through each button in the same fixed
 * order. Like and play/pause are properties beyond the three that the buttons interface overrides.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonsTheme
import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator

@Keep
data class MomentPlayerItemButtonsTheme(
    override var muteButton: MomentPlayerItemButtonMuteTheme = MomentPlayerItemButtonMuteTheme(),
    override var exitButton: MomentPlayerItemButtonExitTheme = MomentPlayerItemButtonExitTheme(),
    override var shareButton: MomentPlayerItemButtonShareTheme = MomentPlayerItemButtonShareTheme(),
    var likeButton: MomentPlayerItemButtonLikeTheme = MomentPlayerItemButtonLikeTheme(),
    var playPauseButton: MomentPlayerItemButtonPlayPauseTheme = MomentPlayerItemButtonPlayPauseTheme(),
) : BaseThemeModel(), IPlayerItemButtonsTheme {
    /**
     * Forwards the context to each button's applyThemeValuesConversionIfNeeded; no field of this
     * class is converted directly.
     */
    override fun applyThemeValuesConversion(context: Context) {
        muteButton.applyThemeValuesConversionIfNeeded(context)
        exitButton.applyThemeValuesConversionIfNeeded(context)
        shareButton.applyThemeValuesConversionIfNeeded(context)
        likeButton.applyThemeValuesConversionIfNeeded(context)
        playPauseButton.applyThemeValuesConversionIfNeeded(context)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // No null markers are written, because every button property is non-null. Each child
        // appends its own fields back to back, so a reader must rebuild mute, exit, share, like
        // and play/pause in exactly this sequence.
        muteButton.writeToParcel(parcel, flags)
        exitButton.writeToParcel(parcel, flags)
        shareButton.writeToParcel(parcel, flags)
        likeButton.writeToParcel(parcel, flags)
        playPauseButton.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects this theme type.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<MomentPlayerItemButtonsTheme> =
            BlazeParcelableCreator<MomentPlayerItemButtonsTheme>(1) as Parcelable.Creator<MomentPlayerItemButtonsTheme>
    }
}
