/*
 * Writes the model to a Parcel as an int presence flag, then the enum name (only when present),
 * then an int for `hasSwipeUp`. The Parcel constructor reads the same fields back in the same
 * order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * CtaEnhancementsModel is a custom model to contain information relating to the styling of a CTA.
 */
data class CtaEnhancementsModel(
    val animationType: ActionKind?,
    val hasSwipeUp: Boolean
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CtaEnhancementsModel> = CtaEnhancementsModelCreator()
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ActionKind.valueOf(parcel.readString()!!),  // ktlint-disable no-multi-spaces
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (animationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(animationType.name)
        }

        // True is written as 1 and false as 0. Any nonzero value reads back as true.
        parcel.writeInt(if (hasSwipeUp) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CTAEnhancementsModel(animationType=$animationType, hasSwipeUp=$hasSwipeUp)"
    }

    class CtaEnhancementsModelCreator : Parcelable.Creator<CtaEnhancementsModel> {
        override fun createFromParcel(parcel: Parcel): CtaEnhancementsModel {
            return CtaEnhancementsModel(parcel)
        }

        override fun newArray(size: Int): Array<CtaEnhancementsModel?> {
            return arrayOfNulls(size)
        }
    }
}
