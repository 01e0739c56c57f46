/*
 * Carries four video playback settings through an Android Parcel. writeToParcel writes the two
 * flags as ints 1 or 0, then the pip configuration, then the delay as a long.
 * PlaybackConfigCreator reads them back in that same order and treats any nonzero int as true.
 * CREATOR is published as a static field through @JvmField, which is where the Parcelable
 * machinery looks for it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.features.videos.models.configuration.BlazeVideosPlaybackConfiguration

data class InternalVideosPlaybackConfiguration(
    val isMultiAspectRatio: Boolean,
    val shouldOpenOnLandscape: Boolean,
    val pip: BlazeVideosPlaybackConfiguration.BlazeVideosPipConfiguration,
    val bufferingSpinnerDelayMs: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(
            if (isMultiAspectRatio) 1 else 0,
        )
        dest.writeInt(
            if (shouldOpenOnLandscape) 1 else 0,
        )
        // The pip configuration writes its own fields between the flags and the delay, so its
        // CREATOR must read exactly what this writes or readLong will misread.
        pip.writeToParcel(dest, flags)
        dest.writeLong(bufferingSpinnerDelayMs)
    }

    class PlaybackConfigCreator : Parcelable.Creator<InternalVideosPlaybackConfiguration> {
        override fun createFromParcel(source: Parcel) = InternalVideosPlaybackConfiguration(
            isMultiAspectRatio = source.readInt() != 0,
            shouldOpenOnLandscape = source.readInt() != 0,
            pip = BlazeVideosPlaybackConfiguration.BlazeVideosPipConfiguration.CREATOR.createFromParcel(source),
            bufferingSpinnerDelayMs = source.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<InternalVideosPlaybackConfiguration>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalVideosPlaybackConfiguration> = PlaybackConfigCreator()
    }
}
