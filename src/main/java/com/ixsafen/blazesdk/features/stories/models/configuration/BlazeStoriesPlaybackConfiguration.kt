/*
 * Holds the settings for story playback, a buffering-spinner delay and a pre-roll ads flag, and
 * carries them across Android Parcels. The outer writeToParcel writes the delay and then hands the
 * same parcel to the nested ads config. The outer creator reads them back in that order through
 * the nested creator. Each companion's base() gives the defaults: 1000 ms and pre-roll off.
 */
package com.ixsafen.blazesdk.features.stories.models.configuration

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the playback configuration for Blaze stories.
 *
 * @property bufferingSpinnerDelayMs The delay in milliseconds before displaying the buffering spinner.
 * @property ads The configuration settings for ads during story playback.
 */
data class BlazeStoriesPlaybackConfiguration(
    var bufferingSpinnerDelayMs: Long,
    var ads: BlazeStoriesAdsPlaybackConfiguration,

) : BlazeParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeStoriesPlaybackConfiguration> =
            PlaybackConfigurationCreator()
        fun base(): BlazeStoriesPlaybackConfiguration {
            return BlazeStoriesPlaybackConfiguration(
                bufferingSpinnerDelayMs = 1000,
                ads = BlazeStoriesAdsPlaybackConfiguration.base()
            )
        }
    }

    /**
     * Represents the configuration settings for ads during Blaze stories playback.
     *
     * @property enablePreroll Indicates whether pre-roll ads are enabled.
     */
    data class BlazeStoriesAdsPlaybackConfiguration(
        var enablePreroll: Boolean

    ) : BlazeParcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BlazeStoriesAdsPlaybackConfiguration> =
                AdsPlaybackConfigurationCreator()

            fun base(): BlazeStoriesAdsPlaybackConfiguration {
                return BlazeStoriesAdsPlaybackConfiguration(
                    enablePreroll = false
                )
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is written as an int, true as 1 and false as 0, and createFromParcel
            // takes any nonzero value as true.
            dest.writeInt(if (enablePreroll) 1 else 0)
        }

        class AdsPlaybackConfigurationCreator :
            Parcelable.Creator<BlazeStoriesAdsPlaybackConfiguration> {
            override fun createFromParcel(parcel: Parcel): BlazeStoriesAdsPlaybackConfiguration {
                return BlazeStoriesAdsPlaybackConfiguration(
                    enablePreroll = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BlazeStoriesAdsPlaybackConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The delay must come before the ads fields, since createFromParcel reads the long first
        // and then the ads flag from the next position.
        dest.writeLong(bufferingSpinnerDelayMs)
        ads.writeToParcel(dest, flags)
    }

    class PlaybackConfigurationCreator :
        Parcelable.Creator<BlazeStoriesPlaybackConfiguration> {
        override fun createFromParcel(parcel: Parcel): BlazeStoriesPlaybackConfiguration {
            // The nested config is read by calling its creator on the same parcel, so no class
            // name is written or read for it.
            return BlazeStoriesPlaybackConfiguration(
                bufferingSpinnerDelayMs = parcel.readLong(),
                ads = BlazeStoriesAdsPlaybackConfiguration.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BlazeStoriesPlaybackConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
