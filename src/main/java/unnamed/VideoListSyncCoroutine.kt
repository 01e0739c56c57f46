/*
 * Merges freshly cached videos for the current feed into the player's items. Each group item whose
 * video has a different counterpart with the same id is rebuilt from the new video and keeps the
 * old item's metadata. When anything changed, the item and visible lists are rebuilt and
 * published. If the previously selected video is still visible and its live status changed, the
 * player moves to it and tracks a status-change event.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName

class VideoListSyncCoroutine(private val viewModel: PlayerViewModel) {
    internal suspend fun run() {
        val newVideos = viewModel.videoCache.videosFor(viewModel.feedId())

        // With no cached videos there is nothing to compare, so the items are left untouched.
        if (newVideos.isEmpty()) return

        val newVideosById = newVideos.associateBy { it.id }

        var hasChanges = false
        val updatedStories = viewModel.items.map { myMood ->
            val currentGroup = myMood.content as? PlayerContent.Group ?: return@map myMood

            val currentVideo = currentGroup.video ?: return@map myMood
            val newMatchingVideo = newVideosById[currentVideo.id]

            if (newMatchingVideo != null && currentVideo != newMatchingVideo) {
                // The live-ended flag sticks once set. It carries over from the existing video, or
                // it becomes true when the old status was live and the new one has ended. Old live
                // and new ended gives true, and an old flag of true stays true even if the new
                // status is live.
                newMatchingVideo.s?.let { newConfig ->
                    currentVideo.s?.let { existingConfig ->
                        newConfig.liveEnded =
                            existingConfig.liveEnded || (existingConfig.status.isLive() && newConfig.status.isEnded())
                    }
                }

                val updated = newMatchingVideo.toPlayerItem()
                // If the new video yields no player item, the old item is kept, but hasChanges is
                // still set, so the lists are rebuilt anyway.
                val result = if (updated != null) {
                    updated.metadata = myMood.metadata
                    updated
                } else {
                    myMood
                }

                hasChanges = true
                result
            } else {
                myMood
            }
        }

        if (hasChanges) {
            // Captured before the lists are replaced, so that the comparison below uses the
            // selection from before the merge.
            val previousSelectedVideoId =
                (viewModel.currentItem()?.content as? PlayerContent.Group)?.video?.id
            val previousSelectedVideoStatus = viewModel.currentItem()?.liveStatus()

            viewModel.items = viewModel.mergeItems(viewModel.extraItems, updatedStories)
            viewModel.visibleItems = viewModel.visibleItemsOf(viewModel.items)
            // An empty visible list is not published, so observers keep the last non-empty list.
            if (viewModel.visibleItems.isNotEmpty()) {
                viewModel.visibleItemsFlow.value = viewModel.visibleItems
            }

            previousSelectedVideoId?.let { videoId ->
                val newPosition = viewModel.visibleItems.indexOfFirst { it.id == videoId }
                    .takeIf { it >= 0 }

                newPosition?.let { position ->
                    val newSelectedVideoStatus = viewModel.visibleItems[position].liveStatus()
                    // Only a change between two known statuses counts, so a null on either side
                    // never triggers the move.
                    val statusChanged = previousSelectedVideoStatus != null &&
                            newSelectedVideoStatus != null &&
                            previousSelectedVideoStatus != newSelectedVideoStatus

                    if (statusChanged) {
                        viewModel.moveTo(position, true)
                        (viewModel.currentItem()?.content as? PlayerContent.Group)?.let {
                            val videos = viewModel.createVideosPlayerProps(it)

                            viewModel.trackEvent(
                                EventActionName.VIDEO_CHANGED_STATUS,
                                videos
                            )
                        }
                    }
                }
            }
        }
    }
}
