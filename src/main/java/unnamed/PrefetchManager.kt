/*
 * Warms caches before playback. prefetchPlaylists limits page groups to the caching level's count,
 * keeps their non-null playables and forwards them with a null analytics transform.
 * prefetchPlayables collects image URLs, or video loading-image URLs, plus any analytics strings
 * into one list. It also gathers labels resolved from videos. The URL list goes to
 * PrefetchHelpers.addToCache and the labels to PrefetchHelpers.prefetch with the initial index.
 */
package unnamed

import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * An object contains functions related to Blaze prefetching
 */
object PrefetchManager {

    fun prefetchPlaylists(
        originalPlaylist: List<PageGroup>,
        cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
        initialPlayableIndex: PlayableIndex
    ) {
        // take runs before filtering, so fewer playables than the limit may remain, e.g. limit 3
        // over groups with playables [A, null, B, C] yields [A, B].
        val playList = originalPlaylist
            .take(cachingLevel.numOfItemsToPrefetchBeforePlaying)
            .map { it.playable }.filterNotNull()
        prefetchPlayables(
            originalPlayList = playList,
            cachingLevel = cachingLevel,
            analyticsPayloadTransform = {
              null
            }, initialPlayableIndex
        )
    }

    fun prefetchPlayables(
        originalPlayList: List<BlazePlayableItem>,
        cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
        analyticsPayloadTransform: (playableItem: BlazePlayableItem) -> List<String>?,
        initialPlayableIndex: PlayableIndex
    ) {
        // An empty list returns before any cache or prefetch call.
        if (originalPlayList.isEmpty()) return
        try {
            val gifList = mutableListOf<AnalyticsLabelHolder>()
            val glideList = mutableListOf<String>()
            val takeFirstPlayables =
                originalPlayList.take(cachingLevel.numOfItemsToPrefetchBeforePlaying)
            takeFirstPlayables.forEach { playableItem ->
                val analyticsPayload = analyticsPayloadTransform(playableItem)
                when (val content = playableItem.content) {
                    is BlazePlayableItem.PlayableContent.Image -> {
                        glideList.add(content.urlString)
                        // Analytics strings join the same list as the content URLs and are cached
                        // with them.
                        with(analyticsPayload.orEmpty()) {
                            glideList.addAll(this)
                        }
                    }
                    is BlazePlayableItem.PlayableContent.Video -> {
                        glideList.add(content.loadingImageUrl)
                        with(analyticsPayload.orEmpty()) {
                            glideList.addAll(this)
                        }
                        AnalyticsLabelResolver.resolveLabel(playableItem)
                            ?.let { gifList.add(it) }
                    }
                    else -> {
                        // no:op
                    }
                }
            }
            // Without an application, URL caching is skipped but label prefetch still runs.
            BlazeSDK.application?.let { PrefetchHelpers.addToCache(glideList, it) }
            PrefetchHelpers.prefetch(gifList.filterNotNull(), initialPlayableIndex)
        } catch (t: Throwable) {
            // Any Throwable, including errors, goes to the SDK catcher instead of reaching the
            // caller.
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
