package com.ixsafen.blazesdk.features.stories.theme.player

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemCtaTheme
import com.ixsafen.blazesdk.core.theme.player.PlayerCtaPositioning

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator

import com.ixsafen.blazesdk.core.utils.SdkStorage

/**
 * Represents the theme of the CTA buttons in the story player.
 *
 */
@Keep
data class StoryPlayerItemCtaTheme(
    /**
     * Corner radius, in dp.
     *
     */
    override var cornerRadius: Float = 8.0f,
    /**
     * Text size for the text within the CTA.
     *
     */
    override var textSize: Float = 16.0f,
    /**
     * Resource id of font that you want to set as a custom one.
     *
     */
    override var fontResId: Int? = null,
    /**
     * This value determines the positioning of the CTA button in the Story Player.
     * It allows you to choose the layout where the CTA button should be aligned.
     *
     * By default, the Call to Action (CTA) button will appear next to the share button.
     */
    var layoutPositioning: PlayerCtaPositioning = PlayerCtaPositioning.CTA_NEXT_TO_SHARE,
) : BaseThemeModel(), IPlayerItemCtaTheme {
    override fun applyThemeValuesConversion(context: Context) {
        // Scales in place, so each call multiplies again. For example, 8 dp at density 2.0 becomes
        // 16, and a second call gives 32. Text size is left unscaled.
        cornerRadius *= context.resources.displayMetrics.density
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(cornerRadius)
        dest.writeFloat(textSize)
        val fontResId = fontResId
        // A null font id is written as the int 0, and a non-null id goes through SdkStorage.writeOptionalInt instead.
        // The reader has to map these back to null or an id.
        if (fontResId == null) {
            dest.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(dest, fontResId)
        }
        // Positioning is stored by enum constant name, so renaming a constant changes what is
        // written and what the reader must resolve.
        dest.writeString(layoutPositioning.name)
    }

    companion object {
        // The argument selects which type the shared creator builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerItemCtaTheme> =
            BlazeParcelableCreator<StoryPlayerItemCtaTheme>(14) as Parcelable.Creator<StoryPlayerItemCtaTheme>
    }
}
