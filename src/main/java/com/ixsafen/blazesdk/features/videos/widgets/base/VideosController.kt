package com.ixsafen.blazesdk.features.videos.widgets.base

import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickParams
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.repos.VideosRepositoryImpl
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.BlazeWidgetController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.WidgetState.ListState
import unnamed.safeViewModelScopeIO

/**
 * The view model of a videos widget: its settings, its list state, and the loading of its videos
 * from the repository.
 */
internal class VideosController : BlazeWidgetController<VideoModel>() {
    internal lateinit var widgetId: String
    internal lateinit var dataSource: BlazeDataSourceType
    internal lateinit var layoutStyle: BlazeWidgetLayout
    internal var delegate: BlazeWidgetDelegate? = null
    internal var playerUpdatesJob: Job? = null

    private val listState = MutableStateFlow<ListState<VideoModel>>(ListState.Pending)
    override val state: StateFlow<ListState<VideoModel>> get() = listState
    override val widgetIdentifier: String get() = widgetId
    override val widgetLayout: BlazeWidgetLayout get() = layoutStyle
    override val widgetDelegate: BlazeWidgetDelegate? get() = delegate
    override val itemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)? get() = null

    override fun itemId(item: VideoModel): String = item.id
    override fun itemTitle(item: VideoModel): String = item.title
    override fun itemImageUrl(item: VideoModel): String? = item.thumbnails.firstOrNull()?.url ?: item.poster.url
    override fun isItemRead(item: VideoModel): Boolean = item.isRead

    internal fun init(widgetId: String, dataSource: BlazeDataSourceType, delegate: BlazeWidgetDelegate, layoutStyle: BlazeWidgetLayout) {
        this.widgetId = widgetId
        this.dataSource = dataSource
        this.delegate = delegate
        this.layoutStyle = layoutStyle
    }

    /** Loads the videos of the data source; the delegate hears when loading starts and how it ended. */
    internal fun loadVideos() {
        listState.value = ListState.Loading
        delegate?.onDataLoadStarted(BlazePlayerType.VIDEOS, widgetId)
        safeViewModelScopeIO {
            when (val response = VideosRepositoryImpl.loadVideos(widgetId, dataSource)) {
                is ApiResponse.Success -> {
                    listState.value = ListState.Loaded(ArrayList(response.data.take(layoutStyle.maxDisplayItemsCount)))
                    delegate?.onDataLoadComplete(BlazePlayerType.VIDEOS, widgetId, response.data.size, BlazeResult.Success(Unit))
                }
                is ApiResponse.Error -> {
                    val error = BlazeResult.Error(response.message, response.cause as? Exception)
                    listState.value = ListState.Error(error)
                    delegate?.onDataLoadComplete(BlazePlayerType.VIDEOS, widgetId, 0, error)
                }
            }
        }
    }

    /** Marks the videos a player shows as read. */
    internal suspend fun collectPlayerUpdates() {
        VideosRepositoryImpl.videoReadUpdates.collect { videoId ->
            val current = state.value
            if (current is ListState.Loaded && current.items.any { it.id == videoId }) {
                listState.value = ListState.Loaded(ArrayList(current.items.map { if (it.id == videoId) it.copy(isRead = true) else it }))
            }
        }
    }
}
