/*
 * Runs a moments fetch and then, in some cases, a prefetch, and always gives back the fetch
 * result. A prefetch starts only when BlazeMomentsInlinePlayer.fetchMoments returns a Success
 * whose list is not empty and the prefetch flag is set. The playables from that list then go to a
 * new PrefetchManager.
 */
package com.ixsafen.blazesdk.features.moments.inline

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle

import com.ixsafen.blazesdk.core.models.BlazeResult
import unnamed.DefaultPlayerStyle
import unnamed.NoOpCallback
import unnamed.PlayableMapper
import unnamed.PlayerStyleMapper
import unnamed.PrefetchManager
import unnamed.PrefetchRequestMapper
import unnamed.Success

/**
 * Fetches the moment list, and on success kicks off a prefetch of the returned
 * playables (when the list isn't empty and prefetch is enabled).
 */
private suspend fun fetchMomentsAndPrefetch(
    sourceId: String,
    dataSourceType: BlazeDataSourceType,
    forceRefresh: Boolean,
    prefetch: Boolean,
    playerStyle: BlazeMomentsPlayerStyle?,
    prefetchCachingLevel: BlazeCachingLevel,
): BlazeResult<*> {
    val result = BlazeMomentsInlinePlayer.fetchMoments(
        sourceId,
        dataSourceType,
        forceRefresh,
    )
    if (result is Success<*>) {
        // The cast to List<*> only allows the emptiness check. The elements go unchanged into
        // PlayableMapper.map, and a non-List payload would throw ClassCastException.
        val moments = result.data as List<*>
        if (moments.isNotEmpty() && prefetch) {
            // A null style falls back to DefaultPlayerStyle, so a prefetch still runs with the
            // default configuration.
            val config = playerStyle?.let { PlayerStyleMapper.toConfig(it) } ?: DefaultPlayerStyle
            val prefetchFunction = PrefetchRequestMapper.toPrefetchFunction(config)
            PrefetchManager().prefetchPlayables(
                PlayableMapper.map(moments),
                prefetchCachingLevel,
                prefetchFunction,
                NoOpCallback,
            )
        }
    }
    // The same fetch result comes back whether prefetch was skipped or run.
    return result
}
