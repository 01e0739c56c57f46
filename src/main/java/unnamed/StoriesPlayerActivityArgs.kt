/*
 * Arguments for a stories player, carried through a Parcel with a hand-written layout.
 * writeToParcel writes fields in constructor order and CREATOR reads them back in that same order,
 * so the two must change together, since any reordering shifts every later read. Nullable nested
 * objects and the metadata map carry an int presence marker. Nullable strings rely on
 * writeString's own null handling, and enums travel by name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import kotlinx.parcelize.parcelableCreator
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import java.util.LinkedHashMap

data class StoriesPlayerActivityArgs(
    val playerStyle: BlazeStoryPlayerStyle?,
    val entryId: String,
    val broadcasterId: String,
    val analyticsLabelExpressionRepresentation: String?,
    val widgetType: WidgetType?,
    val playerSessionTracker: PlayerSessionTracker,
    val storiesAdsConfigType: BlazeStoriesAdsConfigType,
    val storyId: String? = null,
    val pageId: String? = null,
    val isSingleStory: Boolean = false,
    val widgetCachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
    val searchContext: SearchContext? = null,
    val shouldClearRepoAfterSessionEnd: Boolean = false,
    val clientSourceId: String? = null,
    val playbackConfiguration: PlaybackConfiguration? = null,
    val widgetBuilderMetadata: Map<String, String?>?,
) : Parcelable {
    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence marker.
        if (playerStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playerStyle.writeToParcel(dest, flags)
        }
        dest.writeString(entryId)
        dest.writeString(broadcasterId)
        dest.writeString(analyticsLabelExpressionRepresentation)
        if (widgetType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Read back through parcelableCreator<WidgetType>, so WidgetType's own parcel layout
            // must match this write.
            widgetType.writeToParcel(dest, flags)
        }
        // The tracker is non-null and gets no presence marker, because the reader calls its
        // creator unconditionally.
        playerSessionTracker.writeToParcel(dest, flags)
        // Enums are stored by name and restored with valueOf, which throws
        // IllegalArgumentException for a name that is no longer a constant.
        dest.writeString(storiesAdsConfigType.name)
        dest.writeString(storyId)
        dest.writeString(pageId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isSingleStory) 1 else 0)
        dest.writeString(widgetCachingLevel.name)
        if (searchContext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // These strings are written inline but read by SearchContext.CREATOR, which must read
            // query, sourceId and tag in this order.
            dest.writeString(searchContext.query)
            dest.writeString(searchContext.sourceId)
            dest.writeString(searchContext.tag)
        }
        dest.writeInt(if (shouldClearRepoAfterSessionEnd) 1 else 0)
        dest.writeString(clientSourceId)
        if (playbackConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // PlaybackConfiguration.CREATOR must read the long first and then the ads settings,
            // matching this write order.
            dest.writeLong(playbackConfiguration.bufferingSpinnerDelayMs)
            playbackConfiguration.ads.writeToParcel(dest, flags)
        }
        val metadata = widgetBuilderMetadata
        if (metadata == null) {
            dest.writeInt(0)
            // Metadata is the last field, so nothing follows the absent marker.
            return
        }
        dest.writeInt(1)
        // The layout is marker 1, entry count, then each key followed by its possibly null value.
        // An empty map writes marker 1 and count 0.
        dest.writeInt(metadata.size)
        for ((key, value) in metadata) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesPlayerActivityArgs> = object : Parcelable.Creator<StoriesPlayerActivityArgs> {
            // Named arguments are evaluated in the order written, which keeps the reads aligned
            // with writeToParcel.
            override fun createFromParcel(source: Parcel): StoriesPlayerActivityArgs = StoriesPlayerActivityArgs(
                playerStyle = if (source.readInt() == 0) null else BlazeStoryPlayerStyle.CREATOR.createFromParcel(source),
                entryId = source.readString()!!,
                broadcasterId = source.readString()!!,
                analyticsLabelExpressionRepresentation = source.readString(),
                widgetType = if (source.readInt() == 0) null else parcelableCreator<WidgetType>().createFromParcel(source),
                playerSessionTracker = parcelableCreator<PlayerSessionTracker>().createFromParcel(source),
                storiesAdsConfigType = BlazeStoriesAdsConfigType.valueOf(source.readString()!!),
                storyId = source.readString(),
                pageId = source.readString(),
                isSingleStory = source.readInt() != 0,
                widgetCachingLevel = BlazeCachingLevel.valueOf(source.readString()!!),
                searchContext = if (source.readInt() == 0) null else SearchContext.CREATOR.createFromParcel(source),
                shouldClearRepoAfterSessionEnd = source.readInt() != 0,
                clientSourceId = source.readString(),
                playbackConfiguration = if (source.readInt() == 0) null else PlaybackConfiguration.CREATOR.createFromParcel(source),
                widgetBuilderMetadata = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // LinkedHashMap keeps parcel order, and size is only the initial capacity. For
                    // example, marker 1, count 2, then a, x, b, null yields {a=x, b=null}. Keys
                    // must be non-null.
                    val map = LinkedHashMap<String, String?>(size)
                    for (index in 0 until size) {
                        map[source.readString()!!] = source.readString()
                    }
                    map
                },
            )
            // Returns an all-null array of the requested length.
            override fun newArray(size: Int): Array<StoriesPlayerActivityArgs?> = arrayOfNulls(size)
        }
    }
}
