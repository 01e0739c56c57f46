package com.ixsafen.blazesdk.features.videos.models.configuration

import android.os.Parcel
import android.os.Parcelable

/**
 * The playback configuration of the videos player.
 */
class BlazeVideosPlaybackConfiguration {

    /**
     * The picture-in-picture settings of the videos player; it is written inline into the parcel
     * of InternalVideosPlaybackConfiguration, and holds no fields, so it writes and reads nothing.
     */
    class BlazeVideosPipConfiguration : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {}

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BlazeVideosPipConfiguration> =
                object : Parcelable.Creator<BlazeVideosPipConfiguration> {
                    override fun createFromParcel(source: Parcel) = BlazeVideosPipConfiguration()

                    override fun newArray(size: Int) = arrayOfNulls<BlazeVideosPipConfiguration>(size)
                }
        }
    }
}
