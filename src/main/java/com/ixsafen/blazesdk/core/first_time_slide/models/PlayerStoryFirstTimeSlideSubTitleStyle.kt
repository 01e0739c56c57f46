package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator

/**
 * Represents the styling configuration for the subtitle in the first-time slide of a player story.
 *
 * This data class extends [PlayerFirstTimeSlideText] and provides additional properties specific to the subtitle.
 *
 * @property text The text content of the subtitle.
 * @property fontResId The resource ID for the font style to be applied to the subtitle text, nullable.
 * @property textColorResId The color resource ID for the subtitle text.
 * @property textSize The size of the text.
 */
@Keep
data class PlayerStoryFirstTimeSlideSubTitleStyle(
    override var text: String = "Browse story content using these gestures",
    override var fontResId: Int? = null,
    override var textColorResId: Int = R.color.blaze_first_time_slide_sub_title_color,
    override var textSize: Float = 16F,
) : PlayerFirstTimeSlideText(), Parcelable {

    override fun describeContents(): kotlin.Int {
        return 0
    }

    /**
     * The parcel layout is text, font flag, font id only when the flag is 1, color, size. The
     * creator must read back the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: kotlin.Int) {
        out.writeString(text)
        // Writing 0 for null and 1 before a real id keeps a null font distinct from any resource
        // id.
        if (fontResId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fontResId!!)
        }
        out.writeInt(textColorResId)
        out.writeFloat(textSize)
    }

    companion object {
        /**
         * Creator for restoring instances from a [Parcel].
         * @suppress
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStoryFirstTimeSlideSubTitleStyle> = BlazeParcelableCreator(3)
    }
}
