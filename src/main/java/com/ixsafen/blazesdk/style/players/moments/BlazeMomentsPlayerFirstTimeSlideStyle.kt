/*
 * Holds the settings for a moments player's first-time slide: a show flag, call-to-action style,
 * background colour resource id, title and subtitle text styles, and the instruction set. It also
 * serialises these settings to a Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back in that same order. The instructions' own parcel layout is nested at the
 * end, so any reordering must be mirrored on both sides.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideCTAStyle
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideTextStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable
import unnamed.IPlayerFirstTimeSlide

data class BlazeMomentsPlayerFirstTimeSlideStyle(
    var show: Boolean,
    override var cta: BlazeFirstTimeSlideCTAStyle,
    override var backgroundColorResId: Int,
    override var mainTitle: BlazeFirstTimeSlideTextStyle,
    override var subtitle: BlazeFirstTimeSlideTextStyle,
    override var instructions: BlazeMomentsPlayerFirstTimeSlideInstructionsStyle,
) : IPlayerFirstTimeSlide, BlazeParcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // show is stored as an int, 1 for true and 0 for false. The creator treats any non-zero
        // value as true.
        dest.writeInt(if (show) 1 else 0)
        cta.writeToParcel(dest, flags)
        dest.writeInt(backgroundColorResId)
        mainTitle.writeToParcel(dest, flags)
        subtitle.writeToParcel(dest, flags)
        // The instructions are written last and carry their own custom-count prefix. This lets the
        // nested creator read exactly the bytes written here.
        instructions.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsPlayerFirstTimeSlideStyle> =
            object : Parcelable.Creator<BlazeMomentsPlayerFirstTimeSlideStyle> {
                override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerFirstTimeSlideStyle {
                    return BlazeMomentsPlayerFirstTimeSlideStyle(
                        show = parcel.readInt() != 0,
                        cta = BlazeFirstTimeSlideCTAStyle.CREATOR.createFromParcel(parcel),
                        backgroundColorResId = parcel.readInt(),
                        mainTitle = BlazeFirstTimeSlideTextStyle.CREATOR.createFromParcel(parcel),
                        subtitle = BlazeFirstTimeSlideTextStyle.CREATOR.createFromParcel(parcel),
                        instructions = BlazeMomentsPlayerFirstTimeSlideInstructionsStyle.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<BlazeMomentsPlayerFirstTimeSlideStyle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
