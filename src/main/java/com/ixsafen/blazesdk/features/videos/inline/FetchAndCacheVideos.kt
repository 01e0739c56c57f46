/*
 * Fetches videos for a query through BlazeVideosInlinePlayer and, when asked, hands them to
 * PrefetchManager for caching at the given level; the fetch result itself is always returned
 * unchanged, so caching never alters what the caller receives.
 */
package com.ixsafen.blazesdk.features.videos.inline

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.videos.models.ui.BlazeVideosFilterParams
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import unnamed.ByteTagState
import unnamed.EmptyMarker
import unnamed.PrefetchManager
import unnamed.Success
import unnamed.copy

internal class FetchAndCacheVideos(
    val query: String,
    val dataSourceType: BlazeDataSourceType,
    val forceRefresh: Boolean,
    val filterParams: BlazeVideosFilterParams?,
    val cacheAfterFetch: Boolean,
    val cachingLevel: BlazeCachingLevel
) {
    suspend operator fun invoke(): BlazeResult<*> {
        val fetchVideosResult = BlazeVideosInlinePlayer.fetchVideos(
            query,
            dataSourceType,
            forceRefresh,
            filterParams
        )

        // Errors and any other non-Success result go straight back, and nothing is cached.
        if (fetchVideosResult !is Success) {
            return fetchVideosResult
        }

        val videos = fetchVideosResult.data as List<*>
        // An empty list or cacheAfterFetch set to false skips caching; the caller still gets the
        // success.
        if (videos.isEmpty() || !cacheAfterFetch) {
            return fetchVideosResult
        }

        // cache the fetched videos
        PrefetchManager().prefetchPlayables(
            copy(videos),
            cachingLevel,
            ByteTagState(28),
            EmptyMarker
        )
        return fetchVideosResult
    }
}
