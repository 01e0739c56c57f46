package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.utils.SdkStorage

import com.ixsafen.blazesdk.core.theme.ThemeColors
import com.ixsafen.blazesdk.utils.parcel.ThemeCreator

/**
 * Represents the UI customization settings for the playing state seek bar in the Moment View.
 *
 * This class extends [MomentPlayerSeekBarTheme] and holds properties for
 * customizing the visual appearance of the seek bar when the video is playing.
 */
@Keep
data class MomentPlayerPlayingSeekBarTheme(
    override var isVisible: Boolean = true,
    override var backgroundColor: Int = ThemeColors.BACKGROUND_COLOR,
    override var progressColor: Int = ThemeColors.PRIMARY_COLOR,
    override var cornerRadius: Float = 2.0f,
    override var thumbColor: Int = ThemeColors.PRIMARY_COLOR,
    override var thumbImagePath: Int? = null,
    override var isThumbVisible: Boolean = false,
    override var progressHeight: Int = 4,
    override var thumbSize: Int = 10,
) : MomentPlayerSeekBarTheme() {
    /**
     * Describes the special objects included in the Parcel.
     * This method returns 0 as there are no special objects or file descriptors in the class's fields.
     * */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write the object's data to the passed-in Parcel.
     *
     * Serializes all properties of this class in declaration order.
     *
     * @param parcel The Parcel to which the data should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes here match the paused theme's layout: booleans as 1 or 0 ints, in a fixed order
        // that the reading side must follow slot for slot.
        parcel.writeInt(if (isVisible) 1 else 0)

        parcel.writeInt(this.backgroundColor)
        parcel.writeInt(this.progressColor)
        parcel.writeFloat(this.cornerRadius)
        parcel.writeInt(this.thumbColor)
        // A null thumbImagePath is written as a single int 0. A non-null value goes through
        // SdkStorage.writeOptionalInt.
        thumbImagePath?.let { SdkStorage.writeOptionalInt(parcel, it) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isThumbVisible) 1 else 0)

        // Size ints close the record. Any write added above needs a matching read at the same
        // position.
        parcel.writeInt(this.progressHeight)
        parcel.writeInt(this.thumbSize)
    }

    /**
     * Generates instances of this class from a Parcel.
     * Used to read the data from the Parcel and create an object with the same state.
     */
    companion object {
        // Creator for Parcelable
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPlayerPlayingSeekBarTheme> = ThemeCreator(22)
    }
}
