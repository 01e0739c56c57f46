package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import com.ixsafen.blazesdk.utils.parcel.GradientThemeCreator

/**
 * Represents the styling configuration for the subtitle in the first-time slide for moments.
 *
 * This data class extends [PlayerFirstTimeSlideText] and allows customization of the subtitle's text,
 * font, color, and size. It implements [Parcelable] to support serialization and is marked with
 * [Keep].
 *
 * @property text The text content of the subtitle.
 * @property fontResId The resource ID for the font style to be applied to the subtitle text, nullable.
 * @property textColorResId The color resource ID for the subtitle's text color.
 * @property textSize The size of the text.
 */
@Keep
data class PlayerMomentFirstTimeSlideSubTitleStyle(
    override var text: String = "Browse moments content using these gestures",
    override var fontResId: Int? = null,
    override var textColorResId: Int = R.color.blaze_first_time_slide_sub_title_color,
    override var textSize: Float = 16F,
) : PlayerFirstTimeSlideText(), Parcelable {

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): kotlin.Int {
        return 0
    }

    /**
     * The write order here is the parcel layout: text, font presence flag, font id if present,
     * color, size. CREATOR must read in exactly this order, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: kotlin.Int) {
        out.writeString(text)
        // The 0/1 flag stands in for the null. A null font writes one int and a set font writes
        // two, so the reader must check the flag before reading an id.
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
        val CREATOR: Parcelable.Creator<PlayerMomentFirstTimeSlideSubTitleStyle> = GradientThemeCreator(14)
    }
}
