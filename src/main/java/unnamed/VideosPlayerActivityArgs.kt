/*
 * Carries the arguments for opening the videos player and moves them through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in the same order. Any added, removed or reordered field must therefore change both sides
 * together. Nullable nested objects and the map are preceded by an int marker, written as 1 or 0,
 * with any non-zero value read as present.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * cachingLevel defaults to BlazeSDK.cachingLevel when the args are built; unparcelling always
 * restores the written value instead.
 */
data class VideosPlayerActivityArgs(
    val playerPresentationMode: PlayerMaximization,
    val entryId: String,
    val broadcasterId: String,
    val analyticsLabelExpressionRepresentation: String?,
    val widgetType: WidgetType?,
    val playerSessionTracker: PlayerSessionTracker,
    val videosAdsConfigType: BlazeVideosAdsConfigType,
    val videoId: String? = null,
    val isSingleVideo: Boolean = false,
    val cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
    val searchContext: SearchContext? = null,
    val isEmbeddedInContainer: Boolean = false,
    val shouldClearRepoAfterSessionEnd: Boolean = false,
    val shouldAutoPlayOnStart: Boolean = true,
    val clientSourceId: String? = null,
    val playbackConfiguration: InternalVideosPlaybackConfiguration? = null,
    val widgetBuilderMetadata: Map<String, String>?,
) : Parcelable {

    /**
     * Returns 0, declaring no file descriptors in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(playerPresentationMode, flags)
        dest.writeString(entryId)
        dest.writeString(broadcasterId)
        dest.writeString(analyticsLabelExpressionRepresentation)
        if (widgetType != null) {
            dest.writeInt(1)
            widgetType.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        playerSessionTracker.writeToParcel(dest, flags)
        // Enums travel by constant name and are read back with valueOf, which throws for a name
        // the reading side does not have.
        dest.writeString(videosAdsConfigType.name)
        dest.writeString(videoId)
        dest.writeInt(if (isSingleVideo) 1 else 0)
        dest.writeString(cachingLevel.name)
        if (searchContext != null) {
            dest.writeInt(1)
            // Written by SearchContext itself, so the layout matches SearchContext.CREATOR.
            searchContext.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        dest.writeInt(if (isEmbeddedInContainer) 1 else 0)
        dest.writeInt(if (shouldClearRepoAfterSessionEnd) 1 else 0)
        dest.writeInt(if (shouldAutoPlayOnStart) 1 else 0)
        dest.writeString(clientSourceId)
        if (playbackConfiguration != null) {
            dest.writeInt(1)
            playbackConfiguration.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        // The header must match what createFromParcel reads: a non-zero int, the entry count, then
        // a key string and a value string per entry.
        if (widgetBuilderMetadata != null) {
            val iterator = JsonStreamUtils.writeMapHeader(dest, widgetBuilderMetadata)
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                dest.writeString(entry.key as String?)
                dest.writeString(entry.value as String?)
            }
        } else dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<VideosPlayerActivityArgs> {
        /**
         * Required fields are read with !!, so a parcel lacking them fails with a
         * NullPointerException instead of building partial args.
         */
        override fun createFromParcel(parcel: Parcel) = VideosPlayerActivityArgs(
            playerPresentationMode = parcel.readParcelable(VideosPlayerActivityArgs::class.java.classLoader)!!,
            entryId = parcel.readString()!!,
            broadcasterId = parcel.readString()!!,
            analyticsLabelExpressionRepresentation = parcel.readString(),
            widgetType = if (parcel.readInt() != 0) WidgetType.CREATOR.createFromParcel(parcel) else null,
            playerSessionTracker = PlayerSessionTracker.CREATOR.createFromParcel(parcel),
            videosAdsConfigType = BlazeVideosAdsConfigType.valueOf(parcel.readString()!!),
            videoId = parcel.readString(),
            isSingleVideo = parcel.readInt() != 0,
            cachingLevel = BlazeCachingLevel.valueOf(parcel.readString()!!),
            searchContext = if (parcel.readInt() != 0) SearchContext.CREATOR.createFromParcel(parcel) else null,
            isEmbeddedInContainer = parcel.readInt() != 0,
            shouldClearRepoAfterSessionEnd = parcel.readInt() != 0,
            shouldAutoPlayOnStart = parcel.readInt() != 0,
            clientSourceId = parcel.readString(),
            playbackConfiguration = if (parcel.readInt() != 0) InternalVideosPlaybackConfiguration.CREATOR.createFromParcel(parcel) else null,
            widgetBuilderMetadata = if (parcel.readInt() != 0) {
                // The map is pre-sized to the count, and a count of 0 skips the loop and yields an
                // empty map.
                val size = parcel.readInt()
                val map = LinkedHashMap<String, String>(size)
                var index = 0
                while (index != size) {
                    // The key is read before readStringEntry runs, and the loop stops only when
                    // the index it returns equals size.
                    index = ParcelMapUtils.readStringEntry(parcel, map, parcel.readString(), index, 1)
                }
                map
            } else null,
        )

        /**
         * Creates an empty array of the given size for Parcel's typed-array reading.
         */
        override fun newArray(size: Int) = arrayOfNulls<VideosPlayerActivityArgs?>(size)
    }
}
