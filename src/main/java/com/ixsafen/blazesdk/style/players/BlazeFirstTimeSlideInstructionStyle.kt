/*
 * Bundles the header and description text styles, an icon resource id and a visibility flag for
 * the first-time slide instruction, and flattens them into a Parcel. writeToParcel writes the
 * header, the description, the icon id and the visibility Int, and CREATOR reads them back in that
 * same order. Both sides must therefore change together. The companion factories build the two
 * default text styles.
 */
package com.ixsafen.blazesdk.style.players

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable
import kotlinx.parcelize.parcelableCreator

data class BlazeFirstTimeSlideInstructionStyle(
    var headerText: BlazeFirstTimeSlideTextStyle,
    var descriptionText: BlazeFirstTimeSlideTextStyle,
    var iconDrawableResId: Int,
    var isVisible: Boolean,
) : BlazeParcelable {

    companion object {

        private const val IS_VISIBLE = true

        private const val HEADER_TEXT_SIZE = 22f

        private const val DESCRIPTION_TEXT_SIZE = 16f

        @JvmField
        val CREATOR: Parcelable.Creator<BlazeFirstTimeSlideInstructionStyle> =
            object : Parcelable.Creator<BlazeFirstTimeSlideInstructionStyle> {
                override fun createFromParcel(parcel: Parcel): BlazeFirstTimeSlideInstructionStyle {
                    // Each nested style is rebuilt by its own parcelable creator, which consumes
                    // what the matching writeToParcel call wrote before the next field is read.
                    return BlazeFirstTimeSlideInstructionStyle(
                        headerText = parcelableCreator<BlazeFirstTimeSlideTextStyle>().createFromParcel(parcel),
                        descriptionText = parcelableCreator<BlazeFirstTimeSlideTextStyle>().createFromParcel(parcel),
                        iconDrawableResId = parcel.readInt(),
                        isVisible = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<BlazeFirstTimeSlideInstructionStyle?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Returns a new instance on every call, so callers can mutate the result without affecting
         * other callers.
         */
        fun createHeaderTextStyle(): BlazeFirstTimeSlideTextStyle {
            val style = BlazeFirstTimeSlideTextStyle("", null, 0, HEADER_TEXT_SIZE)
            style.textColorResId = 2131099720
            style.textSize = HEADER_TEXT_SIZE
            return style
        }

        fun createDescriptionTextStyle(): BlazeFirstTimeSlideTextStyle {
            // The constructor receives HEADER_TEXT_SIZE, but the textSize assignment below
            // replaces it, so the returned style ends with 16f.
            val style = BlazeFirstTimeSlideTextStyle("", null, 0, HEADER_TEXT_SIZE)
            style.textColorResId = 2131099719
            style.textSize = DESCRIPTION_TEXT_SIZE
            return style
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        headerText.writeToParcel(dest, flags)
        descriptionText.writeToParcel(dest, flags)
        dest.writeInt(iconDrawableResId)
        // The Boolean is stored as an Int, with 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
