package com.ixsafen.blazesdk.core.first_time_slide.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator

/**
 * Data class representing the styling properties for the main title of the first time slide in a story player.
 *
 * This class extends [PlayerFirstTimeSlideText] and implements [Parcelable] to allow for easy serialization
 * and deserialization. It provides properties to customize the text, font, color, and size of the main title.
 *
 * @property text The main title text, with a default value of "Navigating Stories".
 * @property fontResId The resource ID for the font, nullable.
 * @property textColorResId The resource ID for the text color, defaulting to [R.color.blaze_first_time_slide_sub_title_color].
 * @property textSize The size of the text, defaulting to 28f.
 */
@Keep
data class PlayerStoryFirstTimeSlideMainTitleStyle(
    override var text: String = "Navigating Stories",
    override var fontResId: Int? = null,
    override var textColorResId: Int = R.color.blaze_first_time_slide_sub_title_color,
    override var textSize: Float = 28F,
) : PlayerFirstTimeSlideText(), Parcelable {

    override fun describeContents(): kotlin.Int {
        return 0
    }

    /**
     * Fields are written as text, font flag, optional font id, color, size. Reordering or adding a
     * field here needs the same change in CREATOR's read side.
     */
    override fun writeToParcel(out: Parcel, flags: kotlin.Int) {
        out.writeString(text)
        // An Int? cannot be passed to writeInt, so a 1 is written before the id and a 0 stands for
        // null.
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
        val CREATOR: Parcelable.Creator<PlayerStoryFirstTimeSlideMainTitleStyle> = IndexedParcelCreator(28)
    }
}
