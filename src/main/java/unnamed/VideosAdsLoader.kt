/*
 * Applies ads to a player's video list starting from one content id. A non-empty cached playlist
 * for that id is used first, and otherwise videos are fetched for that id alone. A null contentId
 * or a failed fetch leaves the player unchanged.
 */
package unnamed

import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

internal class VideosAdsLoader(
    private val contentId: String?,
    private val viewModel: PlayerViewModel,
    private val source: String,
    private val adsConfigType: BlazeVideosAdsConfigType,
    private val startPosition: Int) {

    suspend fun load() {
        val startId = contentId ?: return
        val dataSource = BlazeDataSourceType.Ids(listOf(startId))

        val cached = viewModel.playlistCache.playlistFor(startId)
        if (cached.isNotEmpty()) {
            viewModel.applyAds(cached, adsConfigType, startPosition)
            return
        }

        val videos = viewModel.playlistCache.getVideos(dataSource, source, viewModel.currentSource(), true, true)
        // Any result other than VideosSuccess is ignored without applying ads.
        if (videos is VideosSuccess) viewModel.applyAds(videos.items, adsConfigType, startPosition)
    }
}
