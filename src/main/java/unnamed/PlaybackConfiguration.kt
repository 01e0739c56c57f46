/*
 * Carries a stories player's playback settings across a Parcel by hand. writeToParcel writes the
 * spinner delay as a long and then lets the ads configuration write itself, and CREATOR reads both
 * back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.features.stories.models.configuration.BlazeStoriesPlaybackConfiguration.BlazeStoriesAdsPlaybackConfiguration

/**
 * The playback settings a stories player runs with: how long buffering goes before the spinner
 * shows, and the ads settings.
 */
data class PlaybackConfiguration(
    val bufferingSpinnerDelayMs: Long,
    val ads: BlazeStoriesAdsPlaybackConfiguration,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads in this exact order, the long first and then the ads' own fields;
        // writing them in another order would make it misread the parcel.
        dest.writeLong(bufferingSpinnerDelayMs)
        ads.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaybackConfiguration> {
            override fun createFromParcel(source: Parcel) = PlaybackConfiguration(
                source.readLong(),
                BlazeStoriesAdsPlaybackConfiguration.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int): Array<PlaybackConfiguration?> = arrayOfNulls(size)
        }
    }
}
