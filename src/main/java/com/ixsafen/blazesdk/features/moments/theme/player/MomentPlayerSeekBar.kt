/*
 * Holds the moment player's seek bar theme: whether it shows, its margins, and separate styles for
 * the playing and paused states. applyThemeValuesConversion passes the context to both styles and
 * replaces both margins with their dpToPx results. writeToParcel writes the fields in a fixed
 * order: visibility, both margins, then both styles.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.ModelCreator
import com.ixsafen.blazesdk.utils.dpToPx

@Keep
internal data class MomentPlayerSeekBar(
    var isVisible: Boolean = true,
    var bottomMargin: Int = 10,
    var horizontalMargin: Int = 16,

    var playingStyle: MomentPlayerSeekBarTheme = MomentPlayerPlayingSeekBarTheme(),
    var pausedStyle: MomentPlayerSeekBarTheme = MomentPlayerPausedSeekBarTheme(),
    ) : BaseThemeModel() {

    override fun applyThemeValuesConversion(context: Context) {
        playingStyle.applyThemeValuesConversionIfNeeded(context)
        pausedStyle.applyThemeValuesConversionIfNeeded(context)
        // The margins are overwritten in place, so the dp defaults 10 and 16 hold converted values
        // afterwards.
        bottomMargin = context.dpToPx(bottomMargin)
        horizontalMargin = context.dpToPx(horizontalMargin)
    }
    internal companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerSeekBar> = ModelCreator(26)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 for visible and 0 for hidden.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(bottomMargin)
        parcel.writeInt(horizontalMargin)

        parcel.writeParcelable(playingStyle, flags)
        parcel.writeParcelable(pausedStyle, flags)
    }
}
