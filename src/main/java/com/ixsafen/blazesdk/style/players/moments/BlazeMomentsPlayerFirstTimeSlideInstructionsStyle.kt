/*
 * Keeps four fixed slide-instruction styles (next, previous, pause, play) plus a list of custom
 * ones, and converts them to and from an Android Parcel. writeToParcel writes the four fixed
 * entries in order, then the number of custom entries, then each custom entry. CREATOR's
 * createFromParcel reads the data back in exactly that sequence, so any change to the field order
 * must be made in both methods.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.style.players.BlazeFirstTimeSlideInstructionStyle
import com.ixsafen.blazesdk.style.players.IPlayerFirstTimeSlideInstructions
import com.ixsafen.blazesdk.utils.BlazeParcelable

data class BlazeMomentsPlayerFirstTimeSlideInstructionsStyle(
    var next: BlazeFirstTimeSlideInstructionStyle,
    var previous: BlazeFirstTimeSlideInstructionStyle,
    var pause: BlazeFirstTimeSlideInstructionStyle,
    var play: BlazeFirstTimeSlideInstructionStyle,
    override var customs: List<BlazeFirstTimeSlideInstructionStyle>,
) : IPlayerFirstTimeSlideInstructions, BlazeParcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        next.writeToParcel(dest, flags)
        previous.writeToParcel(dest, flags)
        pause.writeToParcel(dest, flags)
        play.writeToParcel(dest, flags)
        // The count goes before the list so the reader knows how many entries to read. Two customs
        // write 2 followed by two entries; an empty list writes 0 and nothing after it.
        dest.writeInt(customs.size)
        customs.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsPlayerFirstTimeSlideInstructionsStyle> =
            object : Parcelable.Creator<BlazeMomentsPlayerFirstTimeSlideInstructionsStyle> {
                override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerFirstTimeSlideInstructionsStyle {
                    // Named arguments are evaluated in the order they are written, which matches
                    // the write order. List(n) then calls the creator n times in index order, so
                    // customs keep their original sequence.
                    return BlazeMomentsPlayerFirstTimeSlideInstructionsStyle(
                        next = BlazeFirstTimeSlideInstructionStyle.CREATOR.createFromParcel(parcel),
                        previous = BlazeFirstTimeSlideInstructionStyle.CREATOR.createFromParcel(parcel),
                        pause = BlazeFirstTimeSlideInstructionStyle.CREATOR.createFromParcel(parcel),
                        play = BlazeFirstTimeSlideInstructionStyle.CREATOR.createFromParcel(parcel),
                        customs = List(parcel.readInt()) { BlazeFirstTimeSlideInstructionStyle.CREATOR.createFromParcel(parcel) },
                    )
                }

                override fun newArray(size: Int): Array<BlazeMomentsPlayerFirstTimeSlideInstructionsStyle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
