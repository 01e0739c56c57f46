/*
 * Holds the moment player's first-time slide settings, with defaults for visibility, CTA button,
 * background color, title and subtitle styles and gesture instructions, and flattens them into a
 * Parcel. The CREATOR comes from GradientThemeCreator and has to read fields back in exactly the
 * order writeToParcel writes them.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import com.ixsafen.blazesdk.utils.parcel.GradientThemeCreator

/**
 * a data class for the Player first time slide values.
 *
 */
@Keep
data class MomentPlayerFirstTimeSlide(
        override var show: Boolean = true,
        override var ctaButton: PlayerFirstTimeSlideCta = PlayerFirstTimeSlideCta(),
        override var backgroundColorResId: Int = R.color.blaze_first_time_slide_background_color,
        override var mainTitle: PlayerFirstTimeSlideText = PlayerMomentFirstTimeSlideMainTitleStyle(),
        override var subTitle: PlayerFirstTimeSlideText = PlayerMomentFirstTimeSlideSubTitleStyle(),
        override var instructions: MomentPlayerFirstTimeSlideInstructions = MomentPlayerFirstTimeSlideInstructions(),
) : PlayerFirstTimeSlide() {

    /**
     * Parcelable implementation
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerFirstTimeSlide> = GradientThemeCreator(9)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The boolean is stored as an int, 1 or 0. The CTA button and instructions write their fields
     * inline, while both titles use writeParcelable, which also stores their class so a subtype
     * can be rebuilt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (show) 1 else 0)
        ctaButton.writeToParcel(parcel, flags)
        parcel.writeInt(backgroundColorResId)
        parcel.writeParcelable(mainTitle, flags)
        parcel.writeParcelable(subTitle, flags)
        instructions.writeToParcel(parcel, flags)
    }
}
