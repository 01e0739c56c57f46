package com.ixsafen.blazesdk.style.players.stories

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the styles for various types of Blaze story chips, including:
 * - [ad]: Style for ad-related chips, see [BlazeStoryPlayerChipStyle].
 * - [live]: Style for live-related chips, see [BlazeStoryPlayerChipStyle].
 */
data class BlazeStoryPlayerChipsStyle(
    var ad: BlazeStoryPlayerChipStyle,
    var live: BlazeStoryPlayerChipStyle
) : BlazeParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Both entries have the same type, so swapping this order here or in CREATOR would
        // silently exchange the ad and live styles instead of failing.
        ad.writeToParcel(parcel, flags)
        live.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeStoryPlayerChipsStyle> = object : Parcelable.Creator<BlazeStoryPlayerChipsStyle> {
            // The first nested read must yield ad and the second live, matching writeToParcel.
            override fun createFromParcel(source: Parcel) = BlazeStoryPlayerChipsStyle(
                BlazeStoryPlayerChipStyle.CREATOR.createFromParcel(source),
                BlazeStoryPlayerChipStyle.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<BlazeStoryPlayerChipsStyle>(size)
        }
    }
}
