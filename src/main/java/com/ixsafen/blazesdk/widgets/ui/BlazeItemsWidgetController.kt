package com.ixsafen.blazesdk.widgets.ui

import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickParams
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.WidgetState.ListState
import unnamed.isJobActive
import unnamed.safeViewModelScopeIO

/**
 * The view model of a widget whose items come from one repository (the videos and moments
 * widgets): its settings, its list state, the loading of its items, and the marking of the items
 * a player shows as read.
 */
abstract class BlazeItemsWidgetController<T> : BlazeWidgetController<T>() {
    internal lateinit var widgetId: String
    internal lateinit var dataSource: BlazeDataSourceType
    internal lateinit var layoutStyle: BlazeWidgetLayout
    internal var delegate: BlazeWidgetDelegate? = null
    internal var playerUpdatesJob: Job? = null

    private val listState = MutableStateFlow<ListState<T>>(ListState.Pending)
    override val state: StateFlow<ListState<T>> get() = listState
    override val widgetIdentifier: String get() = widgetId
    override val widgetLayout: BlazeWidgetLayout get() = layoutStyle
    override val widgetDelegate: BlazeWidgetDelegate? get() = delegate
    override val itemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)? get() = null

    /** The kind of player the items open in, as the delegate hears it. */
    internal abstract val playerType: BlazePlayerType

    /** The ids of the items that a player marks read. */
    internal abstract val readUpdates: Flow<String>

    /** The items of the widget's data source, from the repository. */
    internal abstract suspend fun fetchItems(): ApiResponse<List<T>>

    /** The item marked read. */
    internal abstract fun readCopy(item: T): T

    internal fun init(widgetId: String, dataSource: BlazeDataSourceType, delegate: BlazeWidgetDelegate, layoutStyle: BlazeWidgetLayout) {
        this.widgetId = widgetId
        this.dataSource = dataSource
        this.delegate = delegate
        this.layoutStyle = layoutStyle
    }

    /** The configured widget follows the players' read marks and loads its items unless it holds them. */
    internal fun start() {
        if (!isJobActive(playerUpdatesJob)) {
            playerUpdatesJob = safeViewModelScopeIO { collectPlayerUpdates() }
        }
        if (state.value !is ListState.Loaded) loadItems()
    }

    /** Loads the items of the data source; the delegate hears when loading starts and how it ended. */
    internal fun loadItems() {
        listState.value = ListState.Loading
        delegate?.onDataLoadStarted(playerType, widgetId)
        safeViewModelScopeIO {
            when (val response = fetchItems()) {
                is ApiResponse.Success -> {
                    listState.value = ListState.Loaded(ArrayList(response.data.take(layoutStyle.maxDisplayItemsCount)))
                    delegate?.onDataLoadComplete(playerType, widgetId, response.data.size, BlazeResult.Success(Unit))
                }
                is ApiResponse.Error -> {
                    val error = BlazeResult.Error(response.message, response.cause as? Exception)
                    listState.value = ListState.Error(error)
                    delegate?.onDataLoadComplete(playerType, widgetId, 0, error)
                }
            }
        }
    }

    /** Marks the items a player shows as read. */
    internal suspend fun collectPlayerUpdates() {
        readUpdates.collect { itemId ->
            val current = state.value
            if (current is ListState.Loaded && current.items.any { itemId(it) == itemId }) {
                listState.value = ListState.Loaded(ArrayList(current.items.map { if (itemId(it) == itemId) readCopy(it) else it }))
            }
        }
    }
}
