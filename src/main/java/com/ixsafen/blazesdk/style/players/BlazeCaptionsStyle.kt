/*
 * Holds the captions look: an optional font resource id, a text size and a
 * BlazeCaptionsPositioning. writeToParcel and StyleCreator must keep one field order: a font
 * presence flag, the font id if present, the size, then the positioning written inline.
 * asPositionStyleJson turns the positioning into a two-key JSON string, where named positions
 * become words and custom ones become their clamped percentage.
 */
package com.ixsafen.blazesdk.style.players

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable
import org.json.JSONObject

data class BlazeCaptionsStyle(
    var fontResId: Int?,
    var textSize: Float,
    var positioning: BlazeCaptionsPositioning,
) : BlazeParcelable {

    companion object {
        /** Default captions text size in scale-independent pixels (sp). */
        const val DEFAULT_TEXT_SIZE_SP = 15f
        private const val KEY_HORIZONTAL_POSITION = "horizontalPosition"
        private const val KEY_VERTICAL_POSITION = "verticalPosition"
        private const val VALUE_START = "start"
        private const val VALUE_CENTER = "center"
        private const val VALUE_TOP = "top"
        private const val VALUE_BOTTOM = "bottom"

        @JvmField
        val CREATOR: Parcelable.Creator<BlazeCaptionsStyle> = StyleCreator()

        fun base(): BlazeCaptionsStyle {
            return BlazeCaptionsStyle(
                fontResId = null,
                textSize = DEFAULT_TEXT_SIZE_SP,
                positioning = BlazeCaptionsPositioning.base()
            )
        }
    }

    /**
     * Uses the usual 31-multiplier chain, with a null font counting as 0; for example, a null
     * font, size 15f and positioning hash p give 31 * (31 * 0 + 15f.hashCode()) + p.
     */
    override fun hashCode(): Int {
        var result = fontResId?.hashCode() ?: 0
        result = 31 * result + textSize.hashCode()
        result = 31 * result + positioning.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val fontResId = fontResId
        // A leading 0 marks a missing font, 1 a font id that follows
        if (fontResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fontResId)
        }
        dest.writeFloat(textSize)
        // The positioning is written without a class-name header, so the reader must call its
        // CREATOR directly instead of readParcelable.
        positioning.writeToParcel(dest, flags)
    }

    internal fun asPositionStyleJson(): String {
        val json = JSONObject()
        // A custom offset is put as a number, so Custom(150) is stored as 100, while Start and
        // Center are put as strings; the key's value type therefore varies.
        when (val x = positioning.xPosition) {
            is BlazeCaptionsXPosition.Start -> json.put(KEY_HORIZONTAL_POSITION, VALUE_START)
            is BlazeCaptionsXPosition.Center -> json.put(KEY_HORIZONTAL_POSITION, VALUE_CENTER)
            is BlazeCaptionsXPosition.Custom -> json.put(KEY_HORIZONTAL_POSITION, x.safeOffsetPrecent)
        }

        val y = positioning.yPosition
        when (y) {
            is BlazeCaptionsYPosition.Top -> json.put(KEY_VERTICAL_POSITION, VALUE_TOP)
            is BlazeCaptionsYPosition.Center -> json.put(KEY_VERTICAL_POSITION, VALUE_CENTER)
            is BlazeCaptionsYPosition.Bottom -> json.put(KEY_VERTICAL_POSITION, VALUE_BOTTOM)
            is BlazeCaptionsYPosition.Custom -> json.put(KEY_VERTICAL_POSITION, y.safeOffsetPrecent)
        }

        return json.toString()
    }

    class StyleCreator : Parcelable.Creator<BlazeCaptionsStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeCaptionsStyle {
            return BlazeCaptionsStyle(
                fontResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                textSize = parcel.readFloat(),
                positioning = BlazeCaptionsPositioning.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BlazeCaptionsStyle?> {
            return arrayOfNulls(size)
        }
    }
}
