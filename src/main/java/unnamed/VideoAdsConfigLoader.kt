/*
 * Reloads the current playlist and re-finds the selected video's index, then loads the videos with
 * the ads config type and the initial index.
 */
package unnamed

import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType

class VideoAdsConfigLoader(val videoFragment: PlayerViewModel, val adsConfigType: BlazeVideosAdsConfigType, val initialIndex: Int) : suspend () -> Unit {

    override suspend fun invoke() {
        val playlistId = videoFragment.currentPlaylistId()
        val newVideoList = videoFragment.playlistStore.playList(playlistId).toMutableList()

        if (videoFragment.selectedVideoId != null) {
            // indexOfFirst gives -1 when the selected id is absent from the new list.
            videoFragment.selectedIndex = newVideoList.indexOfFirst { it.id == videoFragment.selectedVideoId }
        }

        videoFragment.loadVideos(newVideoList, adsConfigType, initialIndex)
    }
}
