/*
 * Merges a list of VideoModel updates into every playlist in PlaylistCache, matching videos by id.
 * Each matched video takes the update's live stream, and also its sources when it moves from
 * UPCOMING to LIVE. Playlists with a change are stored back, and are persisted only while a write
 * is pending.
 */
package unnamed

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import kotlinx.coroutines.flow.FlowCollector

internal object PlaylistMerger : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cachedList = value as List<VideoModel>
        val cachedMap = cachedList.associateBy { it.id }
        // toMap iterates over a copy, so the put calls below do not change the map being looped
        // over.
        PlaylistCache.playlists.toMap().forEach { (opportunityId, existingList) ->
            var anyChange = false
            val merged = existingList.map { existing ->
                val cached = cachedMap[existing.id] ?: return@map existing
                val existingStatus = existing.liveStream?.status
                val cachedStatus = cached.liveStream?.status
                val liveFlagPreserved = existing.liveStream?.isLive == true
                val result = if (existingStatus == BlazeLiveStreamStatus.UPCOMING && cachedStatus == BlazeLiveStreamStatus.LIVE) {
                    existing.copy(sources = cached.sources, liveStream = cached.liveStream)
                } else {
                    existing.copy(liveStream = cached.liveStream)
                }
                // An existing isLive of true wins over the update, and this writes into the
                // update's live stream object, because copy is shallow.
                if (liveFlagPreserved) result.liveStream?.isLive = true
                // Only a real difference marks the playlist changed; an unchanged video keeps its
                // original instance.
                if (result == existing) existing else { anyChange = true; result }
            }
            if (anyChange) {
                PlaylistCache.put(opportunityId, merged)
                if (PlaylistCache.pendingWrite != null) PlaylistCache.persist()
            }
        }
    }
}
