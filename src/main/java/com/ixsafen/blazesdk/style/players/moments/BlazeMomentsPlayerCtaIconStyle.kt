package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable
import com.ixsafen.blazesdk.utils.parcel.ParcelUtils

/**
 * Represents the style configuration for the call-to-action (CTA) icon used
 * within the Blaze Moments Player. This data class allows customization of the
 * icon's resource, its position and its tint.
 *
 * @property iconResId The resource ID of the drawable icon to be displayed.
 * @property iconPositioning The position of the icon.
 * @property iconTint The color int of icon tint.
 *
 */
data class BlazeMomentsPlayerCtaIconStyle(
    var iconResId: Int,
    var iconPositioning: BlazeIconPositioning,
    var iconTint: Int?,
) : BlazeParcelable {
    /**
     * Defines the possible positions for the icon.
     */
    enum class BlazeIconPositioning {
        START,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iconResId)
        // The name is read back with valueOf, which throws if the constant was renamed.
        dest.writeString(iconPositioning.name)
        if (iconTint == null) {
            // A null tint is written as a single 0 marker, and createFromParcel reads a 0 marker
            // back as null.
            dest.writeInt(0)
        } else {
            // The reader expects a nonzero marker followed by the tint value, so this write must
            // produce that same two-int layout.
            ParcelUtils.writeNullableInt(dest, iconTint)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsPlayerCtaIconStyle> =
            object : Parcelable.Creator<BlazeMomentsPlayerCtaIconStyle> {
                override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerCtaIconStyle {
                    val baseElementConfiguration =
                        BlazeMomentsPlayerCtaIconStyle(
                            parcel.readInt(),
                            BlazeIconPositioning.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readInt()
                            },
                        )
                    return baseElementConfiguration
                }

                override fun newArray(size: Int): Array<BlazeMomentsPlayerCtaIconStyle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
