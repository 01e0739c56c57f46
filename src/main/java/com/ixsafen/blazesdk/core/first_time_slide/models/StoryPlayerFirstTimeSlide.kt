package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import com.ixsafen.blazesdk.utils.parcel.GradientThemeCreator

/**
 * Configuration model for Story Player first-time slide content.
 *
 * Contains all visual and content elements for the initial tutorial slide
 * including backgrounds, text styling, CTA buttons, and instruction panels.
 *
 * @property show Boolean controlling slide visibility
 * @property ctaButton CTA button configuration
 * @property backgroundColorResId Background color resource ID
 * @property mainTitle Primary title text styling
 * @property subTitle Descriptive subtitle text styling
 * @property instructions Gesture instruction configurations
 */
@Keep
data class StoryPlayerFirstTimeSlide(

    // -----------------------------------------------------------------------------------------------------------------
    // region Public Properties
    // -----------------------------------------------------------------------------------------------------------------

    override var show: Boolean = true,
    override var ctaButton: PlayerFirstTimeSlideCta = PlayerFirstTimeSlideCta(),
    override var backgroundColorResId: Int = R.color.blaze_first_time_slide_background_color,
    override var mainTitle: PlayerFirstTimeSlideText = PlayerStoryFirstTimeSlideMainTitleStyle(),
    override var subTitle: PlayerFirstTimeSlideText = PlayerStoryFirstTimeSlideSubTitleStyle(),
    override var instructions: StoryPlayerFirstTimeSlideInstructions = StoryPlayerFirstTimeSlideInstructions(),

    // endregion Public Properties

) : PlayerFirstTimeSlide() {

    // Parcelable creator
    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerFirstTimeSlide> =
            GradientThemeCreator<StoryPlayerFirstTimeSlide>(17) as Parcelable.Creator<StoryPlayerFirstTimeSlide>
    }

    /**
     * Nothing here writes a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes the configuration to a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Basic fields
        parcel.writeInt(if (show) 1 else 0)

        // Components
        ctaButton.writeToParcel(parcel, flags)
        parcel.writeInt(backgroundColorResId)
        // writeParcelable adds the class name, so a subtype such as the default style is rebuilt
        // as itself. ctaButton and instructions carry no such tag.
        parcel.writeParcelable(mainTitle, flags)
        parcel.writeParcelable(subTitle, flags)
        instructions.writeToParcel(parcel, flags)
    }

}
