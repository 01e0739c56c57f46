package com.ixsafen.blazesdk.features.moments.widgets.base

import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickParams
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepositoryImpl
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.BlazeWidgetController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.WidgetState.ListState
import unnamed.safeViewModelScopeIO

/**
 * The view model of a moments widget: its settings, its list state, and the loading of its
 * moments from the repository.
 */
class MomentsController : BlazeWidgetController<MomentsModel>() {
    internal lateinit var widgetId: String
    internal lateinit var dataSource: BlazeDataSourceType
    internal lateinit var layoutStyle: BlazeWidgetLayout
    internal var delegate: BlazeWidgetDelegate? = null
    internal var playerStyle: BlazeMomentsPlayerStyle? = null
    internal var playerUpdatesJob: Job? = null

    private val listState = MutableStateFlow<ListState<MomentsModel>>(ListState.Pending)
    override val state: StateFlow<ListState<MomentsModel>> get() = listState
    override val widgetIdentifier: String get() = widgetId
    override val widgetLayout: BlazeWidgetLayout get() = layoutStyle
    override val widgetDelegate: BlazeWidgetDelegate? get() = delegate
    override val itemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)? get() = null

    override fun itemId(item: MomentsModel): String = item.id
    override fun itemTitle(item: MomentsModel): String = item.title
    override fun itemImageUrl(item: MomentsModel): String? = item.thumbnails.firstOrNull()?.url ?: item.poster.url
    override fun isItemRead(item: MomentsModel): Boolean = item.isRead

    internal fun init(
        widgetId: String,
        dataSource: BlazeDataSourceType,
        delegate: BlazeWidgetDelegate,
        layoutStyle: BlazeWidgetLayout,
        playerStyle: BlazeMomentsPlayerStyle?,
    ) {
        this.widgetId = widgetId
        this.dataSource = dataSource
        this.delegate = delegate
        this.layoutStyle = layoutStyle
        this.playerStyle = playerStyle
    }

    /** Loads the moments of the data source; the delegate hears when loading starts and how it ended. */
    internal fun loadMoments() {
        listState.value = ListState.Loading
        delegate?.onDataLoadStarted(BlazePlayerType.MOMENTS, widgetId)
        safeViewModelScopeIO {
            when (val response = MomentsRepositoryImpl.loadMoments(widgetId, dataSource)) {
                is ApiResponse.Success -> {
                    listState.value = ListState.Loaded(ArrayList(response.data.take(layoutStyle.maxDisplayItemsCount)))
                    delegate?.onDataLoadComplete(BlazePlayerType.MOMENTS, widgetId, response.data.size, BlazeResult.Success(Unit))
                }
                is ApiResponse.Error -> {
                    val error = BlazeResult.Error(response.message, response.cause as? Exception)
                    listState.value = ListState.Error(error)
                    delegate?.onDataLoadComplete(BlazePlayerType.MOMENTS, widgetId, 0, error)
                }
            }
        }
    }

    /** Marks the moments a player shows as read. */
    internal suspend fun collectPlayerUpdates() {
        MomentsRepositoryImpl.momentReadUpdates.collect { momentId ->
            val current = state.value
            if (current is ListState.Loaded && current.items.any { it.id == momentId }) {
                listState.value = ListState.Loaded(ArrayList(current.items.map { if (it.id == momentId) it.copy(isRead = true) else it }))
            }
        }
    }
}
