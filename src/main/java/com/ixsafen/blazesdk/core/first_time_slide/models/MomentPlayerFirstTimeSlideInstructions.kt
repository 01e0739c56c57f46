/*
 * Defines the four gesture instructions shown on the moment player's first-time slide: next,
 * previous, pause and play. Each is a header and description pair with default English text,
 * shared header and description colors and fixed text sizes; pause and play share the same
 * description text by default. Instances are written to a Parcel one instruction at a time. They
 * are restored through a CREATOR obtained from GradientThemeCreator, which must read them in the
 * same order writeToParcel writes them.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import com.ixsafen.blazesdk.utils.parcel.GradientThemeCreator

/**
 * a data class for the Moment Player first time slide Instructions values.
 *
 */
@Keep
data class MomentPlayerFirstTimeSlideInstructions(
        var next: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
                header = PlayerFirstTimeSlideItemStyle(
                        text = "Go to the next video",
                        textColorResId = R.color.blaze_first_time_slide_header_color,
                        textSize = HEADER_TEXT_SIZE
                ),
                description = PlayerFirstTimeSlideItemStyle(
                        text = "Swipe up",
                        textColorResId = R.color.blaze_first_time_slide_description_color,
                        textSize = DESCRIPTION_TEXT_SIZE
                )
        ),
        var prev: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
                header = PlayerFirstTimeSlideItemStyle(
                        text = "Go to the previous video",
                        textColorResId = R.color.blaze_first_time_slide_header_color,
                        textSize = HEADER_TEXT_SIZE
                ),
                description = PlayerFirstTimeSlideItemStyle(
                        text = "Swipe down",
                        textColorResId = R.color.blaze_first_time_slide_description_color,
                        textSize = DESCRIPTION_TEXT_SIZE
                )
        ),
        var pause: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
                header = PlayerFirstTimeSlideItemStyle(
                        text = "Pause",
                        textColorResId = R.color.blaze_first_time_slide_header_color,
                        textSize = HEADER_TEXT_SIZE
                ),
                description = PlayerFirstTimeSlideItemStyle(
                        text = "Tap on screen",
                        textColorResId = R.color.blaze_first_time_slide_description_color,
                        textSize = DESCRIPTION_TEXT_SIZE
                )
        ),
        var play: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
                header = PlayerFirstTimeSlideItemStyle(
                        text = "Play",
                        textColorResId = R.color.blaze_first_time_slide_header_color,
                        textSize = HEADER_TEXT_SIZE
                ),
                description = PlayerFirstTimeSlideItemStyle(
                        text = "Tap on screen",
                        textColorResId = R.color.blaze_first_time_slide_description_color,
                        textSize = DESCRIPTION_TEXT_SIZE
                )
        )
) : PlayerFirstTimeSlideInstructions() {

    // The constants live in the companion so the constructor's default arguments can refer to
    // them. They are private, so callers who want other sizes must pass their own
    // PlayerFirstTimeSlideItemStyle values.
    companion object {

        /**
         * Every default header gets 22 and every description gets 16, so headers render larger
         * than the text beneath them.
         */
        private const val HEADER_TEXT_SIZE = 22F
        private const val DESCRIPTION_TEXT_SIZE = 16F

        /**
         * Parcelable implementation
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerFirstTimeSlideInstructions> = GradientThemeCreator(20)
    }

    // Returning 0 declares no special contents, such as file descriptors, for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The order is next, prev, pause, play. Each instruction writes its own fields directly
    // instead of going through writeParcelable, so no class name is stored and the reader must
    // know the types and follow this sequence. Reordering these calls would bring the instructions
    // back under the wrong gestures.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        next.writeToParcel(parcel, flags)
        prev.writeToParcel(parcel, flags)
        pause.writeToParcel(parcel, flags)
        play.writeToParcel(parcel, flags)
    }
}
