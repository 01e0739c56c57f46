package unnamed

import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickParams
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.BlazeWidgetController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.WidgetState.ListState

/**
 * The view model of a stories widget: its settings, its list state, and the loading of its
 * stories from the repository.
 */
internal class StoriesController : BlazeWidgetController<StoryModel>(), StoriesState {
    lateinit var widgetId: String
    var widgetRemoteIdentifier: String? = null
    lateinit var dataSource: BlazeDataSourceType
    var previousDataSource: BlazeDataSourceType? = null
    var cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel
    var delegate: BlazeWidgetDelegate? = null
    var shouldOrderWidgetByReadStatus: Boolean = true
    var perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> = emptyMap()
    var onWidgetItemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)? = null
    lateinit var layoutStyle: BlazeWidgetLayout
    var playerStyle: BlazeStoryPlayerStyle? = null
    var playbackConfiguration: PlaybackConfiguration? = null
    var storiesUpdatesJob: Job? = null
    var playerUpdatesJob: Job? = null
    var extraParams: Map<String, String?>? = null

    /** The remote identifier the widget was configured with, which the player reports as its source. */
    val playerSource: String? get() = widgetRemoteIdentifier

    /** Set when a reload is asked for before the widget is configured; holds whether it is silent. */
    val reloadRequest = MutableStateFlow<Boolean?>(null)

    private val listState = MutableStateFlow<ListState<StoryModel>>(ListState.Pending)
    override val state: StateFlow<ListState<StoryModel>> get() = listState
    override val widgetIdentifier: String get() = widgetId
    override val widgetLayout: BlazeWidgetLayout get() = layoutStyle
    override val widgetDelegate: BlazeWidgetDelegate? get() = delegate
    override val itemClickHandler get() = onWidgetItemClickHandler

    /** The repository holds the widget's stories under its widget id. */
    override fun repositoryKey(): String = widgetId

    override fun itemId(item: StoryModel): String = item.id
    override fun itemTitle(item: StoryModel): String = item.title
    override fun itemImageUrl(item: StoryModel): String? = item.thumbnails.firstOrNull()?.url
    override fun isItemRead(item: StoryModel): Boolean = item.isRead

    fun init(
        widgetId: String,
        widgetRemoteIdentifier: String?,
        dataSource: BlazeDataSourceType,
        cachingLevel: BlazeCachingLevel,
        delegate: BlazeWidgetDelegate,
        shouldOrderWidgetByReadStatus: Boolean,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
        onWidgetItemClickHandler: ((BlazeWidgetItemClickParams) -> BlazeWidgetItemClickHandlerState)?,
        layoutStyle: BlazeWidgetLayout,
    ) {
        previousDataSource = if (this::dataSource.isInitialized) this.dataSource else null
        this.widgetId = widgetId
        this.widgetRemoteIdentifier = widgetRemoteIdentifier
        this.dataSource = dataSource
        this.cachingLevel = cachingLevel
        this.delegate = delegate
        this.shouldOrderWidgetByReadStatus = shouldOrderWidgetByReadStatus
        this.perItemStyleOverrides = perItemStyleOverrides
        this.onWidgetItemClickHandler = onWidgetItemClickHandler
        this.layoutStyle = layoutStyle
    }

    /**
     * Loads the stories of the data source; a silent load keeps the shown items until the new ones
     * arrive. The delegate hears when loading starts and how it ended.
     */
    fun loadStories(isSilentRefresh: Boolean) {
        reloadRequest.value = null
        if (!isSilentRefresh) listState.value = ListState.Loading
        delegate?.onDataLoadStarted(BlazePlayerType.STORIES, widgetId)
        safeViewModelScopeIO {
            when (val response = StoriesRepositoryImpl.loadStories(widgetId, dataSource)) {
                is ApiResponse.Success -> {
                    showStories(response.data)
                    delegate?.onDataLoadComplete(BlazePlayerType.STORIES, widgetId, response.data.size, BlazeResult.Success(Unit))
                }
                is ApiResponse.Error -> {
                    val error = BlazeResult.Error(response.message, response.cause as? Exception)
                    listState.value = ListState.Error(error)
                    delegate?.onDataLoadComplete(BlazePlayerType.STORIES, widgetId, 0, error)
                }
            }
        }
    }

    /**
     * Shows the stories, at most as many as the layout allows; ordered by read status, unread
     * stories come first, each group in the backend's order.
     */
    fun showStories(stories: List<StoryModel>) {
        val ordered = if (shouldOrderWidgetByReadStatus) stories.sortedBy { it.isRead } else stories
        val shown = if (this::layoutStyle.isInitialized) ordered.take(layoutStyle.maxDisplayItemsCount) else ordered
        listState.value = ListState.Loaded(ArrayList(shown))
    }

    /** Runs the reloads that are asked for through reloadRequest while the widget lives. */
    suspend fun collectStoriesUpdates() {
        reloadRequest.collect { silent -> if (silent != null) loadStories(silent) }
    }

    /** Marks the stories a player shows as read, and orders the widget again. */
    suspend fun collectPlayerUpdates() {
        StoriesRepositoryImpl.storyReadUpdates.collect { storyId ->
            val current = state.value
            if (current is ListState.Loaded && current.items.any { it.id == storyId }) {
                current.items.filter { it.id == storyId }.forEach { it.isRead = true }
                showStories(current.items)
            }
        }
    }
}
