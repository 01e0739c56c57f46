/*
 * Shows clip tiles in a RecyclerView, feeding the adapter from a clips controller's UI state and
 * opening a clip pager when a tile is tapped. The scope comes from the search input when one is
 * set, or else from the collection and its first category. The controller and the scope container
 * are looked up again for that scope on every access. The configuration, collection and search
 * setters clear the manager's cached state for the scope handle and resubscribe to the
 * controller's uiState flow. Each emission is trimmed to the display limit and submitted to the
 * adapter. Subclasses supply the layout manager and decorations, which are rebuilt whenever the
 * style changes, and restoreScrollState scrolls back to the tile the pager returned from.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.CollectionScope
import com.torsano.data.datasource.SearchScope
import com.torsano.di.ServiceLocator
import com.torsano.R
import com.torsano.Storyteller
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.pager.ClipPagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.torsano.data.clips.ClipsController
import com.torsano.data.clips.ClipSideEffect as ClipsSideEffect
import com.torsano.data.clips.ClipsUiState
import com.torsano.data.clips.ControllerManager
import com.torsano.data.clips.OpenClipPagerEffect
import com.torsano.data.clips.TileClickHandler
import com.torsano.data.clips.UiStateLoaded
import com.torsano.data.clips.UiStateReady
import com.torsano.domain.entities.theme.builders.UiTheme.Theme as ActiveTheme
import com.torsano.domain.entities.theme.builders.UiTheme as Theme
import com.torsano.data.clips.ClipsDelegateController
import com.torsano.data.clips.ClipTileFlow
import kotlinx.coroutines.launch
import androidx.core.view.children
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.torsano.di.ScopeHolder
import com.torsano.domain.entities.TileSize
import com.torsano.data.services.LoggingService
import com.torsano.di.ScopeContainer

@Keep
abstract class StorytellerClipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : StorytellerListView(context, attrs, defStyle) {

    companion object {
        /**
         * Used as the "no limit" value: take(Int.MAX_VALUE) keeps every story, so the whole list
         * is shown.
         */
        private const val NO_DISPLAY_LIMIT = Int.MAX_VALUE
    }

    /**
     * Set to true by reloadData and cleared only by the controller's completion callback;
     * isReloading reports it.
     */
    internal var reloadDataInProgress = false
    private var _searchInput: SearchInput? = null

    private var _theme: Theme = Storyteller.globalUiThemeOrDefault()
    private var _uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO
    /**
     * Replaced only by values of zero or more, so the -1 default from XML or a configuration keeps
     * the current limit. A limit of 0 gives an empty list.
     */
    private var _displayLimit: Int = NO_DISPLAY_LIMIT
    private var _cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE
    private var _collection: String = ""
    internal var isSearch = false
        set(value) {
            field = value
            val adapter = storyListAdapter
            // Rebinds only when the flag really changes, which avoids a full refresh when the same
            // value is assigned again.
            if (adapter.isSearch != value) {
                adapter.isSearch = value
                adapter.notifyDataSetChanged()
            }
        }

    /**
     * Kept so that a second tap can cancel the tile-open flow still running from the first tap.
     */
    private var openTileJob: Job? = null
    internal var uiStateJob: Job? = null
        private set(value) {
            // Cancels the old uiState collection before replacing it, so only one subscription
            // feeds the adapter after a resubscribe.
            field?.cancel(null)
            field = value
        }
    internal var sideEffectsJob: Job? = null
        private set(value) {
            field?.cancel(null)
            field = value
        }

    private val controllerManager: ControllerManager by lazy(InitializerKey.CONTROLLER_MANAGER)
    internal val loggingService: LoggingService by lazy(InitializerKey.LOGGING_SERVICE)
    private val loadingManager: LoadingManager by lazy(InitializerKey.LOADING_MANAGER)

    override var configuration: Configuration = DefaultListViewConfiguration()
        set(value) {
            // Any configuration other than DefaultListViewConfiguration is ignored: the field is
            // not stored and nothing is refreshed.
            if (value is DefaultListViewConfiguration) {
                field = value
                _theme = value.theme ?: Storyteller.globalUiThemeOrDefault()

                _uiStyle = value.uiStyle
                _cellType = StorytellerListViewCellType.SQUARE
                // Cached controller state is cleared only when the collection actually differs, so
                // reapplying the same configuration keeps the tiles already loaded.
                if (_collection != value.collection) controllerManager.clear(scopeHandle)
                _collection = value.collection
                if (value.displayLimit > -1) _displayLimit = value.displayLimit
                // The order matters: subscribe first, then rebuild the layout, then restore the
                // scroll position.
                subscribeUiEvents()
                refreshLayout()
                restoreScrollState()
            }
        }

    override var theme: Theme
        get() {
            return _theme
        }
        set(value) {
            _theme = value
            val adapter = storyListAdapter
            // The theme is pushed to the adapter and every tile is rebound, and then the layout
            // manager and decorations are rebuilt.
            adapter.theme = value
            adapter.notifyDataSetChanged()
            refreshLayout()
            restoreScrollState()
        }

    override var uiStyle: StorytellerListViewStyle
        get() = _uiStyle
        set(value) {
            _uiStyle = value
            refreshLayout()
            restoreScrollState()
        }

    override var cellType: StorytellerListViewCellType
        get() = _cellType
        set(value) {
            // Clips are always shown as square tiles.
            _cellType = StorytellerListViewCellType.SQUARE
            refreshLayout()
            restoreScrollState()
        }

    override var displayLimit: Int
        get() = _displayLimit
        set(value) {
            // Negative values are ignored, the same rule as in the configuration setter.
            if (value > -1) _displayLimit = value
        }

    override var collection: String
        get() = _collection
        set(value) {
            _collection = value
            // Unlike the configuration setter, this always clears the cached state, even when the
            // value is unchanged.
            controllerManager.clear(scopeHandle)
            subscribeUiEvents()
        }

    /**
     * Only the first entry is used, when the scope is built. Assigning it neither clears state nor
     * resubscribes.
     */
    override var categories: List<String>? = null

    override var delegate: StorytellerListViewDelegate? = null

    override var searchInput: SearchInput?
        get() = _searchInput
        set(value) {
            _searchInput = value
            controllerManager.clear(scopeHandle)
            subscribeUiEvents()
        }

    private val scope: ClipScope
        get() {
            // Recomputed on each read. For example, with a search input set, a collection of
            // "news" is ignored and a SearchScope is used.
            val input = _searchInput
            return if (input != null) SearchScope(input) else CollectionScope(_collection, categories?.firstOrNull())
        }

    private val controller: ClipsController
        get() = controllerManager.controller(scope, scopeHandle)

    private val scopeContainer: ScopeContainer
        get() = controllerManager.scopeContainer(scope, scopeHandle)

    override val returnViewSync: ReturnViewSync
        get() = (scopeContainer as ScopeHolder).returnViewSyncProvider.get() as ReturnViewSync

    private val activityObserver = ActivityObserver(this)

    /**
     * Created on first access during init, so it starts from the default cell type, style and
     * theme.
     */
    override val storyListAdapter: StoryListAdapter by lazy {
        provideAdapter()
    }

    internal val activeTheme: ActiveTheme
        get() = _theme.getActiveThemeFrom(context, _uiStyle)

    private val clipsDelegateController: ClipsDelegateController
        get() = (scopeContainer as ScopeHolder).clipsDelegateControllerProvider.get() as ClipsDelegateController

    internal abstract fun provideLayoutManager(): LinearLayoutManager?
    internal abstract fun initDecorations()

    private val onScrollListener = ClipsScrollListener(this)

    fun provideAdapter(): StoryListAdapter {
        return StorytellerListAdapter(_cellType, _uiStyle, _theme)
    }

    fun subscribeUiEvents() {
        // The uiState subscription and the pager return handler are both rebound to whatever scope
        // is current at the time of the call.
        observeUiState()
        collectionChanged()
    }

    private fun collectionChanged() {
        clipsDelegateController.pagerReturnHandler(this)
    }

    private fun observeUiState() {
        // The flow runs in lifecycleScope. Assigning the result cancels the previous job.
        uiStateJob = controller.uiState
            .onEach { state -> handleState(state) }
            .launchIn(lifecycleScope)
    }

    fun handleState(uiState: ClipsUiState) {
        when (uiState) {
            is UiStateLoaded -> {
                // For example, with a display limit of 3 and 10 loaded stories, only the first 3
                // tiles are submitted.
                storyListAdapter.submitList(uiState.stories.take(_displayLimit))
            }
            is UiStateReady -> {
                // In the ready state the list is nested one level deeper, inside the stories
                // wrapper.
                storyListAdapter.submitList(uiState.stories.stories.take(_displayLimit))
            }
        }
    }

    init {
        // The adapter must be set before the configuration assignment below, because that
        // assignment calls refreshLayout and restoreScrollState, which both use it.
        adapter = storyListAdapter
        itemAnimator = null
        clipChildren = false
        clipToPadding = false
        // If provideLayoutManager still returns null later, onAttachedToWindow retries when the
        // view is attached.
        layoutManager = null
        lifecycleOwner.lifecycle.addObserver(activityObserver)

        // Assigning here runs the configuration setter, which subscribes to UI state, builds the
        // layout and restores scroll. The XML attributes are applied after it, so they take
        // precedence.
        configuration = DefaultListViewConfiguration()

        // This runs the uiStyle, cellType, displayLimit and collection setters in turn. The
        // collection setter always clears state and resubscribes, even when it gets "".
        setupXmlAttributes(context, attrs)
    }

    override val isReloading: Boolean
        get() = reloadDataInProgress

    override fun reloadData() {
        val adapter = storyListAdapter
        // The search flag is synced before reloading so that tiles bind in the right mode.
        if (adapter.isSearch != isSearch) {
            adapter.isSearch = isSearch
            adapter.notifyDataSetChanged()
        }
        reloadDataInProgress = true
        controller.reloadData {
            reloadDataInProgress = false
        }
    }

    override fun findReturnId(): String? {
        // Returns null when the pager has returned no story, in which case restoreScrollState does
        // nothing.
        return returnViewSync.returnStory?.id
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (layoutManager == null) {
            layoutManager = provideLayoutManager()
            updateItemDecoration()
        }
        val adapter = storyListAdapter
        // The callbacks are reassigned on every attach. The scroll listener added here is removed
        // in onDetachedFromWindow, so they stay paired.
        adapter.clickCallback = { story, view -> onTileClicked(story, view) }
        adapter.onClipDisplayed = { position -> loggingService.v("clip displayed at $position", "StorytellerClipsView") }
        adapter.onBindClip = LoadingObserverAdapter(loadingManager)
        adapter.onUnBindClip = LoadingCallback(1, loadingManager)
        addOnScrollListener(onScrollListener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val adapter = storyListAdapter
        val tileHeight = calculateTileHeight(w, h)
        // Picks the first TileSize whose dip range contains the computed height, or Medium if none
        // matches. The adapter rebinds only when the size changes.
        val tileSize = TileSize.values().firstOrNull { tileHeight in it.tileHeightInDips } ?: TileSize.Medium
        if (adapter.tileSize != tileSize) {
            adapter.tileSize = tileSize
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(onScrollListener)
    }

    private fun setupXmlAttributes(context: Context, attrs: AttributeSet?) {
        // The typed array is recycled in the finally block, even when parsing throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.StorytellerClipsView, 0, 0).apply {
            try {
                var style = StorytellerListViewStyle.AUTO
                try {
                    style = StorytellerListViewStyle.values()[getInt(
                        R.styleable.StorytellerClipsView_uiStyle,
                        style.ordinal
                    )]
                } catch (e: Exception) {
                    // NumberFormatException and IllegalArgumentException keep the default style.
                    // Any other exception is printed and rethrown.
                    if (e !is NumberFormatException && e !is IllegalArgumentException) {
                        e.printStackTrace()
                        throw e
                    }
                }
                // Going through the setter rebuilds the layout and restores the scroll position.
                uiStyle = style

                var type = StorytellerListViewCellType.SQUARE
                try {
                    type = StorytellerListViewCellType.values()[getInt(
                        R.styleable.StorytellerClipsView_cellType,
                        type.ordinal
                    )]
                } catch (e: Exception) {
                    if (e !is NumberFormatException && e !is IllegalArgumentException) {
                        e.printStackTrace()
                        throw e
                    }
                }
                // The cellType setter ignores the parsed value, so tiles stay square whatever the
                // XML says.
                cellType = type

                displayLimit = getInt(R.styleable.StorytellerClipsView_displayLimit, -1)
                // A missing attribute becomes "", which still goes through the clearing collection
                // setter.
                collection = getString(R.styleable.StorytellerClipsView_collection) ?: ""
            } finally {
                recycle()
            }
        }
    }

    private fun openClipPager(sideEffect: OpenClipPagerEffect) {
        // Throws IllegalArgumentException with this message when no hosting activity can be found.
        val activity = requireNotNull(ActivityFinder.findActivity(context)) {
            "View is not hosted inside activity"
        }

        val clipsController = controller
        // The opened reason and the list registration are set before the activity starts.
        clipsController.openTracker.setOpenedReason(OpenedReason.CLIP_LIST_TAPPED)
        clipsController.listViewRegistry.register(this)
        ClipPagerActivity.start(
            activity,
            sideEffect.scope,
            sideEffect.clipId,
            true,
            sideEffect.targetThumbView,
            returnViewSync
        )
    }

    fun onTileClicked(story: Story, itemView: View) {

        // Cancels a tile-open flow that may still be running from an earlier tap.
        openTileJob?.cancel(null)

        val clipsController = controller
        val clipId = story.id
        // The pager settings take the list's current theme before the flow starts.
        clipsController.pagerSettings.uiTheme = _theme
        openTileJob = ClipTileFlow(TileClickHandler(itemView, clipId, clipsController, null))
            .onEach { openTile -> handleOpenEvent(openTile) }
            .launchIn(lifecycleScope)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Events with two or more pointers are consumed without being dispatched, so children and
        // scrolling only ever see single-pointer gestures.
        return if (ev != null && ev.pointerCount > 1) true else super.dispatchTouchEvent(ev)
    }

    private fun refreshLayout() {
        // Rebuilds everything: the layout manager, the decorations, the adapter's theme, cell type
        // and style (each followed by a full rebind), and then reattaches the adapter.
        layoutManager = provideLayoutManager()
        updateItemDecoration()
        storyListAdapter.theme = _theme
        storyListAdapter.notifyDataSetChanged()
        storyListAdapter.cellType = _cellType
        storyListAdapter.notifyDataSetChanged()
        storyListAdapter.uiStyle = _uiStyle
        storyListAdapter.notifyDataSetChanged()
        adapter = storyListAdapter
    }

    fun restoreScrollState() {
        // Dispatchers.Main.immediate runs at once when already on the main thread. If the returned
        // id is not in the current list, indexOfFirst gives -1 and nothing scrolls.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Scrolls back to the tile the pager returned from.
            val returnId = findReturnId() ?: return@launch
            val position = storyListAdapter.currentList.indexOfFirst { it.id == returnId }
            if (position >= 0) {
                layoutManager?.scrollToPosition(position)
            }
        }
    }

    internal fun setChildrenAnchorViewAlpha(alpha: Float = 1f) {
        children.forEach { view ->
            val anchorView = storyListAdapter.getStoryAwareTransitionAnchor(view)
            // Each alpha change is posted to that anchor view's queue instead of being applied
            // synchronously.
            anchorView.post { anchorView.alpha = alpha }
        }
    }

    private fun updateItemDecoration() {
        if (itemDecorationCount > 0) {
            // All decorations are collected into a list before any are removed, so removing them
            // does not shift the indices still to be read.
            0.until(itemDecorationCount).map(::getItemDecorationAt).forEach(::removeItemDecoration)
        }
        initDecorations()
    }

    fun handleOpenEvent(openTile: ClipsSideEffect) {
        // Only OpenClipPagerEffect is acted on; any other side effect is dropped.
        when (openTile) {
            is OpenClipPagerEffect -> openClipPager(openTile)
            else -> {}
        }
    }

    internal fun clearSnapshotsForCurrentStories() {
        storyListAdapter.currentList.forEachIndexed { index, _ ->
            val viewHolder = findViewHolderForAdapterPosition(index)
            if (viewHolder is SnapshotViewHolder) {
                viewHolder.tileImage?.setImageBitmap(null)
            }
        }
    }
}
