/*
 * Holds the four gesture hints shown on the story tutorial slide: forward, backward, pause and
 * moving between stories. Each default hint pairs a header style and a description style, and
 * every header and every description shares one size and one color resource. writeToParcel writes
 * the four hints one after another into the same parcel. Because a Parcel is read back in
 * sequence, this write order is the layout that reading must follow.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator

/**
 * Distinct instruction set for Story Player tutorials.
 *
 * Contains specialized styling for story-specific gesture hints
 * including tap navigation and pause interactions.
 *
 * @property forward Forward navigation instruction styling
 * @property backward Backward navigation instruction styling
 * @property pause Pause interaction instruction styling
 * @property transition Slide transition instruction styling
 */
@Keep
data class StoryPlayerFirstTimeSlideInstructions(
        var forward: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
                header = PlayerFirstTimeSlideItemStyle(
                        text = "Go forward",
                        textSize = HEADER_TEXT_SIZE,
                        textColorResId = R.color.blaze_first_time_slide_header_color,
                ),
                description = PlayerFirstTimeSlideItemStyle(
                        text = "Tap the screen",
                        textSize = DESCRIPTION_TEXT_SIZE,
                        textColorResId = R.color.blaze_first_time_slide_description_color,
                ),
        ),
        var backward: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
                header = PlayerFirstTimeSlideItemStyle(
                        text = "Go back",
                        textSize = HEADER_TEXT_SIZE,
                        textColorResId = R.color.blaze_first_time_slide_header_color,
                ),
                description = PlayerFirstTimeSlideItemStyle(
                        text = "Tap the left edge",
                        textSize = DESCRIPTION_TEXT_SIZE,
                        textColorResId = R.color.blaze_first_time_slide_description_color,
                ),
        ),
        var pause: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
                header = PlayerFirstTimeSlideItemStyle(
                        text = "Pause",
                        textSize = HEADER_TEXT_SIZE,
                        textColorResId = R.color.blaze_first_time_slide_header_color,
                ),
                description = PlayerFirstTimeSlideItemStyle(
                        text = "Press and hold the screen",
                        textSize = DESCRIPTION_TEXT_SIZE,
                        textColorResId = R.color.blaze_first_time_slide_description_color,
                ),
        ),
        var transition: PlayerFirstTimeSlideInstruction = PlayerFirstTimeSlideInstruction(
                header = PlayerFirstTimeSlideItemStyle(
                        text = "Move between stories",
                        textSize = HEADER_TEXT_SIZE,
                        textColorResId = R.color.blaze_first_time_slide_header_color,
                ),
                description = PlayerFirstTimeSlideItemStyle(
                        text = "Swipe left or right",
                        textSize = DESCRIPTION_TEXT_SIZE,
                        textColorResId = R.color.blaze_first_time_slide_description_color,
                ),
        )

) : PlayerFirstTimeSlideInstructions() {
    // The size constants live here so the constructor's default values can refer to them.
    companion object {
        /**
         * Header text size used by all four default hints, larger than the description size of
         * 16.0f.
         */
        private const val HEADER_TEXT_SIZE = 22.0f
        /**
         * Description text size used by all four default hints.
         */
        private const val DESCRIPTION_TEXT_SIZE = 16.0f
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerFirstTimeSlideInstructions> =
                IndexedParcelCreator<StoryPlayerFirstTimeSlideInstructions>(0) as Parcelable.Creator<StoryPlayerFirstTimeSlideInstructions>
    }

    // Zero means the written content holds no file descriptors.
    override fun describeContents() = 0

    /**
     * Writes the configuration to a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write components
        forward.writeToParcel(parcel, flags)
        // Each hint writes its fields straight into the parcel rather than through
        // writeParcelable, so no class name goes in and positions alone mark where each hint
        // begins.
        backward.writeToParcel(parcel, flags)
        // The fixed order forward, backward, pause, transition must stay in step with reading;
        // swapping two lines would load one hint into another's slot.
        pause.writeToParcel(parcel, flags)
        // The transition hint comes last, so any new hint added after it keeps the earlier offsets
        // unchanged.
        transition.writeToParcel(parcel, flags)
    }
}
