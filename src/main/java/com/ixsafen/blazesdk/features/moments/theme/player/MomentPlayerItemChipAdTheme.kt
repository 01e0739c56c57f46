/*
 * Describes the ad label chip in the moment player: its padding, label text defaulting to AD, and
 * text and background colors taken from ThemeColors. These are written to a Parcel for the shared
 * creator.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.Padding
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator
import com.ixsafen.blazesdk.core.theme.ThemeColors

@Keep
data class MomentPlayerItemChipAdTheme(
    override var padding: Padding = Padding(2, 2, 12, 12),
    override var text: String = "AD",
    override var textColor: Int = ThemeColors.chipTextColor,
    override var backgroundColor: Int = ThemeColors.chipBackgroundColor,
) : MomentPlayerItemChipTheme() {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Padding writes its own fields first, then the text as a string and the two colors as
        // ints, so reading must follow this order.
        padding.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeInt(textColor)
        parcel.writeInt(backgroundColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects this theme type.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<MomentPlayerItemChipAdTheme> =
            BlazeParcelableCreator<MomentPlayerItemChipAdTheme>(9) as Parcelable.Creator<MomentPlayerItemChipAdTheme>
    }
}
