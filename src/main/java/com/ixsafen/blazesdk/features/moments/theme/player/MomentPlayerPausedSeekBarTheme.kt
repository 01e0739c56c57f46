package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.utils.SdkStorage

import com.ixsafen.blazesdk.core.theme.ThemeColors
import com.ixsafen.blazesdk.utils.parcel.ThemeCreator

/**
 * Represents the UI customization settings for the paused state seek bar in the Moment View.
 *
 * This class extends [MomentPlayerSeekBarTheme] and holds properties for
 * customizing the visual appearance of the seek bar when the video playback is paused.
 */
@Keep
data class MomentPlayerPausedSeekBarTheme(
    override var isVisible: Boolean = true,
    override var backgroundColor: Int = ThemeColors.BACKGROUND_COLOR,
    override var progressColor: Int = ThemeColors.PRIMARY_COLOR,
    override var cornerRadius: Float = 4.0f,
    override var thumbColor: Int = ThemeColors.PRIMARY_COLOR,
    override var thumbImagePath: Int? = null,
    override var isThumbVisible: Boolean = true,
    override var progressHeight: Int = 8,
    override var thumbSize: Int = 14,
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
        // Booleans are written as 1 or 0 ints. The reading side must use the same encoding and
        // this exact field order, or every later value lands in the wrong property.
        parcel.writeInt(if (isVisible) 1 else 0)

        parcel.writeInt(this.backgroundColor)
        parcel.writeInt(this.progressColor)
        parcel.writeFloat(this.cornerRadius)
        parcel.writeInt(this.thumbColor)
        // A null thumbImagePath takes one int slot holding 0. A non-null value is passed to SdkStorage.writeOptionalInt
        // instead.
        thumbImagePath?.let { SdkStorage.writeOptionalInt(parcel, it) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isThumbVisible) 1 else 0)

        // The two size ints are written last. Inserting or reordering any write above shifts them,
        // so the reader must change in step.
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
        val CREATOR: Parcelable.Creator<MomentPlayerPausedSeekBarTheme> = ThemeCreator(17)
    }
}
