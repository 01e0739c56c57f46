/*
 * A RecyclerView that shows stories from a data source it opens through the DatasourceManager
 * under scopeHandle, in either a category scope or a search scope. Property setters such as
 * configuration, categories, cellType, displayLimit and uiStyle reopen that data source, restart
 * the single collector that feeds its story flow, capped at the display limit, into the adapter,
 * and re-subscribe its event handlers. Layout-related setters also rebuild the layout manager and
 * item decorations and then restore the return scroll position. The lateinit data source must be
 * assigned before the flow, events or reload are used, and the init block does this first.
 * Attaching starts collection and wires the adapter callbacks, and detaching cancels collection.
 */
package com.torsano.ui.list

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsano.data.datasource.CategoriesClipScope
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.DatasourceManager
import com.torsano.data.datasource.NoClipScope
import com.torsano.data.datasource.SearchScope
import com.torsano.data.datasource.StorytellerStoriesDataSource
import com.torsano.di.ServiceLocator
import com.torsano.R
import com.torsano.Storyteller
import com.torsano.domain.entities.StoryPlaybackMode as PlaybackMode
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.theme.builders.UiTheme.Theme as ActiveTheme
import com.torsano.domain.entities.theme.builders.UiTheme as Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.core.view.children
import com.torsano.di.ScopeHolder
import com.torsano.domain.entities.TileSize
import com.torsano.data.services.LoggingService

/**
 * Subclasses supply only the layout manager and the item decorations; data source handling,
 * collection, scrolling and tile clicks all live here.
 */
@Keep
abstract class StorytellerStoriesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
): StorytellerListView(context, attrs, defStyle) {

  /**
   * Holds at most one running collector: collectStories cancels the previous job before launching
   * a new one, and detaching cancels it.
   */
  @JvmField
  var collectStoriesJob: Job? = null

  /**
   * Set true by reloadData and cleared when the collector next delivers a list to the adapter;
   * exposed as isReloading.
   */
  @JvmField
  var reloadDataInProgress = false

  val loadingManager: LoadingManager by lazy { LoadingManager() }
  private var _cellType: StorytellerListViewCellType = StorytellerListViewCellType.SQUARE
  private var _uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO
  private var _categories: List<String>? = null
  /**
   * Int.MAX_VALUE makes take() in storyListDataFlow pass every story through.
   */
  private var _displayLimit: Int = NO_DISPLAY_LIMIT

  private var _searchInput: SearchInput? = null
  private var _theme: Theme = Storyteller.globalUiThemeOrDefault()
  private lateinit var _storytellerStoriesDataSource: StorytellerStoriesDataSource

  private val defaultDataSourceId by lazy { this::class.java.name + "::default_datasource" }
  private val activityObserver = ActivityObserver(this)
  override val storyListAdapter: StoryListAdapter by lazy { provideAdapter() }

  /**
   * Every scroll asks the loading manager to check with position 0, while the adapter's
   * loadingCallback reports real bound positions.
   */
  private val onScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      loadingManager.checkLoading(0)
    }
  }

  /**
   * Only Configuration.Full is handled; any other subtype leaves the stored configuration
   * unchanged.
   */
  override var configuration: Configuration = Configuration.Full()
    set(value) {
      when (value) {
        is Configuration.Full -> {
          field = value

          val configUiTheme = value.theme
          _theme = if (configUiTheme != null) {
            configUiTheme
          } else {
            Storyteller.globalUiThemeOrDefault()
          }
          _uiStyle = value.uiStyle
          // A negative limit such as -1 keeps the current limit instead of replacing it.
          if (value.displayLimit > -1)
            _displayLimit = value.displayLimit
          _cellType = value.cellType
          _categories = value.categories

          // Reopening the data source also restarts collection and re-subscribes events, so this
          // runs before the layout refresh that rebinds the adapter.
          refreshDataSourceWithCategories(_categories)

          refreshLayout()
          restoreScrollState()
        }
      }
    }

  override var collection: String = ""

  override var delegate: StorytellerListViewDelegate? = null
    set(value) {
      field = value

      subscribeEventFlows()
    }

  /**
   * The adapter is notified only when the flag actually changes, which avoids a full rebind on
   * repeated assignments.
   */
  internal var isSearch = false
    set(value) {
      field = value
      if (storyListAdapter.isSearch != value) {
        storyListAdapter.isSearch = value
        storyListAdapter.notifyDataSetChanged()
      }
    }

  companion object {
    const val NO_DISPLAY_LIMIT = Int.MAX_VALUE
  }

  override var categories: List<String>?
    get() = _categories
    set(value) {
      _categories = value
      // Any data source already open under scopeHandle is closed before one with the new category
      // scope is opened.
      storytellerDatasourceManager.closeDataSourceWithId(scopeHandle)

      refreshDataSourceWithCategories(value)
    }

  override var cellType: StorytellerListViewCellType
    get() = _cellType
    set(value) {
      _cellType = value

      refreshDataSourceWithCategories(_categories)
      refreshLayout()
      restoreScrollState()
    }

  /**
   * Negative values are ignored. The explicit collectStories after the refresh cancels the job the
   * refresh started and launches a fresh one against the same flow.
   */
  override var displayLimit: Int
    get() = _displayLimit
    set(value) {
      if (value > -1) {
        _displayLimit = value
        refreshDataSourceWithCategories(_categories)
        collectStories()
      }
    }

  override val isReloading: Boolean
    get() = reloadDataInProgress

  override var searchInput: SearchInput?
    get() = _searchInput
    set(value) {
      _searchInput = value
      // Closes the current data source so that a search-scoped one replaces it under the same
      // handle.
      storytellerDatasourceManager.closeDataSourceWithId(scopeHandle)

      refreshDataSourceWithSearchInput(value)
    }

  internal val storytellerStoriesDataSource: StorytellerStoriesDataSource
    get() = _storytellerStoriesDataSource

  /**
   * For example, with a limit of 5 and 12 stories emitted, the adapter receives the first 5.
   * Reading this before a data source is assigned fails on the lateinit field.
   */
  val storyListDataFlow: Flow<List<Story>>
    get() = storytellerStoriesDataSource.storyListState.stories.map { stories: List<Story> -> stories.take(_displayLimit) }

  override var theme: Theme
    get() = _theme
    set(value) {
      _theme = value

      storyListAdapter.theme = value
      storyListAdapter.notifyDataSetChanged()

      refreshLayout()
      restoreScrollState()
    }

  override var uiStyle: StorytellerListViewStyle
    get() = _uiStyle
    set(value) {
      _uiStyle = value

      refreshDataSourceWithCategories(_categories)
      refreshLayout()
    }

  /**
   * Reload keeps the adapter's search flag in sync, starts a fresh load and then scrolls back to
   * the top unless a return transition is in progress.
   */
  override fun reloadData() {
    val isSearch = this.isSearch
    if (storyListAdapter.isSearch != isSearch) {
      storyListAdapter.isSearch = isSearch
      storyListAdapter.notifyDataSetChanged()
    }

    reloadDataInProgress = true

    val dataSource = storytellerStoriesDataSource
    // restart loading and cancel the previous loading job
    synchronized(dataSource) {
      val job = dataSource.coroutineScope.launch {
        dataSource.loadStories()
      }
      dataSource.loadingStoriesScope.cancel()
      dataSource.loadingStoriesScope = job
    }

    // Resetting to item 0 with offset 0 makes the restoreScrollState call below scroll to the top.
    returnViewSync?.returnPosition = ReturnViewPosition(0, 0)

    restoreScrollState()
  }

  internal abstract fun provideLayoutManager(): LinearLayoutManager?
  internal abstract fun initDecorations()

  /**
   * A null list selects NoClipScope, while an empty list still selects
   * CategoriesClipScope(emptyList()).
   */
  private fun provideDataSource(categories: List<String>?): StorytellerStoriesDataSource {
    val scope: ClipScope = if (categories == null) {
      NoClipScope
    } else {
      CategoriesClipScope(categories)
    }
    return (storytellerDatasourceManager.openDataSourceInZone(scope, scopeHandle) as ScopeHolder).dataSource
  }

  private fun setupDataSourceWith(categories: List<String>?): StorytellerStoriesDataSource {
    val datasource = provideDataSource(categories)

    updateStorytellerDatasource(datasource)
    return datasource
  }

  private fun refreshDataSourceWithCategories(newCategories: List<String>?) {
    val datasource = setupDataSourceWith(newCategories)
    // Null categories are stored in the data source as an empty list, even though the scope above
    // was chosen by the null check.
    datasource.setCategories(newCategories ?: emptyList())
    collectStories()
    subscribeEventFlows()
  }

  private fun provideDataSource(searchInput: SearchInput?): StorytellerStoriesDataSource {
    val scope = SearchScope(searchInput)
    return (storytellerDatasourceManager.openDataSourceInZone(scope, scopeHandle) as ScopeHolder).dataSource
  }

  private fun setupDataSourceWith(searchInput: SearchInput?): StorytellerStoriesDataSource {
    val datasource = provideDataSource(searchInput)

    updateStorytellerDatasource(datasource)
    return datasource
  }

  private fun refreshDataSourceWithSearchInput(newSearchInput: SearchInput?) {
    val datasource = setupDataSourceWith(searchInput)
    datasource.searchInput = newSearchInput
    collectStories()
    subscribeEventFlows()
  }

  /**
   * The load-models callback reads delegate at call time, while the status callback uses the
   * delegate captured here, so the delegate setter re-subscribes to keep status updates going to
   * the current delegate. Actions passed back are run on the lifecycle scope.
   */
  fun subscribeEventFlows() {
    val dataSource = storytellerStoriesDataSource
    val scope = lifecycleScope
    val delegate = delegate
    val eventScope = lifecycleScope
    dataSource.subscribeEventHandlers(
      scope,
      { data ->
        this.delegate?.storytellerLoadModelsFor(this, data)
      },
      { status ->
        delegate?.storytellerListViewStateDidChange(status)
      },
      { action ->
        eventScope.launch { action() }
      }
    )
  }

  /**
   * Reassigning the adapter after the theme, cell type and style updates makes the new layout
   * manager bind against those values.
   */
  private fun refreshLayout() {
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

  private fun updateItemDecoration() {
    if (itemDecorationCount > 0) {
      // removed from the end so the remaining indices stay valid
      for (i in itemDecorationCount - 1 downTo 0) {
        removeItemDecoration(getItemDecorationAt(i))
      }
    }

    // Subclasses add their decorations only after all old ones are gone, so repeated layout
    // refreshes never stack decorations.
    initDecorations()
  }

  private fun updateStorytellerDatasource(it: StorytellerStoriesDataSource) {
    _storytellerStoriesDataSource = it
  }

  /**
   * Returns null when the story is not in the adapter, when its row is not currently laid out, or
   * when the holder is not a SnapshotViewHolder.
   */
  internal fun findViewHolderForStory(storyId: String) : SnapshotViewHolder? {
    val storyPosition = findAdapterPositionById(storyId)
    if (storyPosition < 0) return null

    val viewHolder = findViewHolderForAdapterPosition(storyPosition)
    if (viewHolder is SnapshotViewHolder) {
      return viewHolder
    }

    return null
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // A layout manager is created only when none exists, so a manager already installed by a
    // layout refresh is kept.
    if ((layoutManager == null)) {
      layoutManager = provideLayoutManager()
      updateItemDecoration()
    }

    collectStories()

    // Callbacks are reassigned on every attach; a long press only asks the data source to create a
    // preview event for that story.
    storyListAdapter.clickCallback = { story, view -> onTileClicked(story, view) }
    storyListAdapter.longPressCallback = { story, _ -> storytellerStoriesDataSource.createShowPreviewEvent(story.id) }
    storyListAdapter.loadingCallback = { position: Int -> loadingManager.checkLoading(position) }

    addOnScrollListener(onScrollListener)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // A later attach restarts collection through collectStories.
    collectStoriesJob?.cancel()

    removeOnScrollListener(onScrollListener)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    val adapter = storyListAdapter
    // The tile size is the first TileSize whose dip range contains the computed height, falling
    // back to Medium when none matches; the adapter is rebound only when the size changes.
    val tileHeight = calculateTileHeight(w, h)
    val tileSize = TileSize.values().find { size ->
      tileHeight in size.tileHeightInDips
    } ?: TileSize.Medium

    if (adapter.tileSize != tileSize) {
      adapter.tileSize = tileSize
      adapter.notifyDataSetChanged()
    }
  }

  internal open fun provideAdapter(): StoryListAdapter =
    StorytellerListAdapter(_cellType, _uiStyle, _theme)

  /**
   * Each emission replaces the adapter's whole list and marks the reload as finished.
   */
  private fun collectStories() {
    collectStoriesJob?.cancel()
    collectStoriesJob = lifecycleScope.launch {
      storyListDataFlow.collect { stories ->
        storyListAdapter.currentList = stories
        reloadDataInProgress = false
      }
    }
  }

  fun restoreScrollState() {
    val isReturning = returnViewSync?.isReturning ?: false
    loggingService.v("isReturning: $isReturning, returnViewSync: $returnViewSync", "restoreScrollState")

    // While a return transition is running, scrolling is skipped. Main.immediate runs the block at
    // once when already on the main thread, and a missing return position makes it do nothing.
    if (!isReturning) {
      lifecycleScope.launch(Dispatchers.Main.immediate) {
        val position = returnViewSync?.returnPosition ?: return@launch
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position.itemIndex, position.top)
      }
    }
  }

  fun onTileClicked(story: Story, itemView: View) {
    val isUnread = !story.isRead
    val storytellerStoriesDataSource = storytellerStoriesDataSource
    // Throws when the context does not resolve to an Activity.
    val activity: Activity = ActivityFinder.findActivity(context) ?: throw IllegalArgumentException("View is not hosted inside activity")

    // Clicks are ignored while a load job is active. Otherwise the current theme and style are
    // copied into the data source's player style before the story opens in list playback mode.
    if (!storytellerStoriesDataSource.loadingStoriesScope.isActive) {
      val playerStyle = storytellerStoriesDataSource.ui
      playerStyle.theme = _theme
      playerStyle.type = _uiStyle
      storytellerStoriesDataSource.showStory(
        activity,
        story.id,
        null,
        isUnread,
        false,
        PlaybackMode.LIST,
        itemView,
        true,
        null
      )
    }
  }

  internal val activeTheme: ActiveTheme
    get() = _theme.getActiveThemeFrom(context, _uiStyle)

  internal fun getTransitionAnchorView(itemView: View): View {
    return storyListAdapter.getStoryAwareTransitionAnchor(itemView)
  }

  override val returnViewSync: ReturnViewSync?
    get() = if (this::_storytellerStoriesDataSource.isInitialized) storytellerStoriesDataSource.returnViewSync else null

  override fun findReturnId(): String? {
    return returnViewSync?.returnStory?.id
  }

  internal val storytellerDatasourceManager: DatasourceManager
    get() = ServiceLocator.requireAppComponent().datasourceManager()

  internal val loggingService: LoggingService
    get() = ServiceLocator.requireAppComponent().loggingService()

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // multi-touch gestures are consumed without being dispatched
    return if (ev?.pointerCount ?: 0 > 1) {
      true
    } else {
      super.dispatchTouchEvent(ev)
    }
  }

  /**
   * Only rows that are currently laid out and hold a SnapshotViewHolder have their tile bitmap
   * cleared.
   */
  internal fun clearSnapshotsForCurrentStories() {
    for ((i, story) in storyListAdapter.currentList.withIndex()) {
      val viewHolder = findViewHolderForAdapterPosition(i)
      if (viewHolder is SnapshotViewHolder) {
        viewHolder.tileImage?.setImageBitmap(null)
      }
    }
  }

  internal fun setChildrenAnchorViewAlpha(alpha: Float = 1.0f) {
    for (child in children) {
      val anchorView = getTransitionAnchorView(child)
      // Posting applies the alpha on a later pass of the view's message queue; the default of 1.0
      // makes the anchors fully opaque.
      anchorView.post {
        anchorView.alpha = alpha
      }
    }
  }

  // Runs after every property above is declared, so the setters it calls are in place.
  init {
    val typedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.StorytellerStoriesView,
      0, 0
    )

    try {
      try {
        // Attribute index 2 holds the style, 0 the cell type and 1 the display limit; number
        // format and argument errors keep the default, and all other errors are printed and
        // rethrown.
        val styleIdx = typedArray.getInt(2, _uiStyle.ordinal)
        _uiStyle = StorytellerListViewStyle.values()[styleIdx]
      } catch (e : Exception) {
        when(e) {
          is NumberFormatException, is IllegalArgumentException -> {}
          else -> {
            e.printStackTrace()
            throw e
          }
        }
      }
      // Assigning through the setter opens the data source and refreshes the layout using the
      // value just read.
      uiStyle = _uiStyle

      try {
        val cellTypeIdx = typedArray.getInt(0, _cellType.ordinal)
        _cellType = StorytellerListViewCellType.values()[cellTypeIdx]
      } catch (e : Exception) {
        when(e) {
          is NumberFormatException, is IllegalArgumentException -> {}
          else -> {
            e.printStackTrace()
            throw e
          }
        }
      }
      cellType = _cellType

      // Opens a data source with NoClipScope, which is the first data source assigned to this
      // view.
      categories = null

      // A missing attribute yields -1, which the setter ignores, so the limit stays
      // NO_DISPLAY_LIMIT.
      displayLimit = typedArray.getInt(1, -1)
    } finally {
      typedArray.recycle()
    }

    adapter = storyListAdapter
    // With no item animator, list replacements and full rebinds apply without animation.
    itemAnimator = null
    // Together with clipToPadding, this lets tiles draw beyond the list's bounds and into its
    // padding.
    clipChildren = false
    clipToPadding = false
    layoutManager = null

    // The cast selects the categories overload; a bare null would match both setupDataSourceWith
    // overloads.
    setupDataSourceWith(null as List<String>?)
    subscribeEventFlows()

    // Registers the activity observer with the host lifecycle for the lifetime of this view.
    lifecycleOwner.lifecycle.addObserver(activityObserver)

    // This runs the configuration setter, which falls back to the global theme because the theme
    // is null; it keeps the style and cell type read from the XML attributes.
    configuration = Configuration.Full(null, _uiStyle, cellType = _cellType)
  }

}
