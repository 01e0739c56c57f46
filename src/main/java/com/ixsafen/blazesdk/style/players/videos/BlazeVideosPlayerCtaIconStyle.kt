/*
 * Turns the videos player's CTA icon style into a Parcel and back. writeToParcel writes the icon
 * resource, the positioning's enum name and the tint. CREATOR reads them back in that same order,
 * so both sides must change together.
 */
package com.ixsafen.blazesdk.style.players.videos

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable
import com.ixsafen.blazesdk.utils.parcel.ParcelUtils

/**
 * The icon of the videos player's call-to-action button: its drawable, its position and its tint,
 * as the moments player's CTA icon has them.
 */
data class BlazeVideosPlayerCtaIconStyle(
    var iconResId: Int,
    var iconPositioning: BlazeIconPositioning,
    var iconTint: Int?,
) : BlazeParcelable {
    enum class BlazeIconPositioning {
        START,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconResId)
        dest.writeString(iconPositioning.name)
        // The reader takes a first int of 0 as no tint; any other first int makes it read one more
        // int as the tint.
        if (iconTint == null) dest.writeInt(0) else ParcelUtils.writeNullableInt(dest, iconTint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeVideosPlayerCtaIconStyle> =
            object : Parcelable.Creator<BlazeVideosPlayerCtaIconStyle> {
                // valueOf throws on a name that no BlazeIconPositioning constant has.
                override fun createFromParcel(parcel: Parcel) = BlazeVideosPlayerCtaIconStyle(
                    parcel.readInt(),
                    BlazeIconPositioning.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )

                override fun newArray(size: Int): Array<BlazeVideosPlayerCtaIconStyle?> = arrayOfNulls(size)
            }
    }
}
