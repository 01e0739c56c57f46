package com.ixsafen.blazesdk.features.videos.widgets.base

import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.repos.VideosRepositoryImpl
import com.ixsafen.blazesdk.widgets.ui.BlazeItemsWidgetController

/**
 * The view model of a videos widget: its settings, its list state, and the loading of its videos
 * from the repository.
 */
internal class VideosController : BlazeItemsWidgetController<VideoModel>() {
    override val playerType get() = BlazePlayerType.VIDEOS
    override val readUpdates get() = VideosRepositoryImpl.videoReadUpdates

    override suspend fun fetchItems() = VideosRepositoryImpl.loadVideos(widgetId, dataSource)
    override fun readCopy(item: VideoModel) = item.copy(isRead = true)
    override fun itemId(item: VideoModel): String = item.id
    override fun itemTitle(item: VideoModel): String = item.title
    override fun itemImageUrl(item: VideoModel): String? = item.thumbnails.firstOrNull()?.url ?: item.poster.url
    override fun isItemRead(item: VideoModel): Boolean = item.isRead
}
