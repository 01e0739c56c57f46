/*
 * Base view model for one story page in the pager. It looks up its story and page in the
 * repository, builds activity flows from visibility, selection, loading and network state, and
 * reports ad viewing milestones. Lifecycle callbacks set isVisibleState, which feeds
 * isActiveState, then combinedState, then uiState. onResume watches uiState so it can set
 * isPausedState once the page stops being playable. Subclasses pass the fraction of the page
 * played to trackAdProgress, and adVisibleFlow resets progress so milestones can fire again.
 */
package com.torsano.ui.pager.pages

import com.torsano.ui.pager.filtersValue
import com.torsano.ui.pager.findCategory
import com.torsano.ui.pager.serializedValue
import com.torsano.ui.pager.viewedDuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.pager.StoryViewModel
import com.torsano.data.datasource.StorytellerStoriesDataSource as StoryDataSource
import com.torsano.ui.pager.StoryState as StoryEntry
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import com.torsano.data.datasource.ClipScope as ViewScope
import com.torsano.ui.pager.AdTracker
import com.torsano.ui.pager.DefaultEventTracker
import com.torsano.ui.pager.EventTracker
import com.torsano.ui.pager.PageContext
import com.torsano.ui.pager.PlayerTarget
import com.torsano.ui.pager.StorytellerPlayer

/**
 * Constructor values are public properties, so subclasses and views can reach the data source,
 * story view model and player.
 */
internal abstract class BasePageViewModel(
    val dataSource: StoryDataSource,
    val storyViewModel: StoryViewModel,
    val storyId: String,
    val pageId: String,
    val scope: ViewScope,
    val storytellerPlayer: StorytellerPlayer,
) : ViewModel(), LifecycleObserver {

    /**
     * Cleared on each resume, then set to true by the onResume job once uiState first turns false.
     */
    val isPausedState = MutableStateFlow(false)

    /**
     * Last fraction passed to trackAdProgress, 0 to 1 over a full play. Quartile checks compare it
     * with the new value, and it drops to 0 whenever adVisibleFlow emits true.
     */
    var progress = 0f

    val adTrackerLazy = lazy {
        AdTracker(this)
    }
    /**
     * Declared as EventTracker, but trackAdProgress casts it to DefaultEventTracker, so that cast
     * depends on this initializer.
     */
    val adEventTrackerLazy = lazy<EventTracker> {
        DefaultEventTracker(dataSource)
    }
    val adTracker: AdTracker
        get() = adTrackerLazy.value

    val storyRepository = dataSource.storyRepository
    val pageRepository = dataSource.pageRepository

    // Falls back to the empty entry when the story is not known
    val story: Story = (synchronized(storyRepository) {
        // Only reading the entries happens under the repository lock; the lookup by storyId runs
        // after the block returns.
        storyRepository.storyEntries
    }[storyId] ?: StoryEntry.EMPTY).story
    /**
     * Is -1 when storyId is not in the repository's current story list.
     */
    val storyIndex = storyRepository.stories.value.indexOfFirst { it.id == storyId }

    init {
        // Position of the page in the story; the result is not used
        story.pages.indexOfFirst { it.id == pageId }
    }

    /**
     * Keeps page non-null even when pageId is not among the story's pages.
     */
    val page: Page = story.getPage(pageId) ?: Page.EMPTY

    /**
     * True after ON_RESUME and false after ON_PAUSE.
     */
    val isVisibleState = MutableStateFlow(false)

    /**
     * True only while the page is resumed and its story is the selected one. It starts false and
     * stays collected for the life of viewModelScope.
     */
    private val isActiveState: StateFlow<Boolean> = combine(
        isVisibleState,
        storyViewModel.storyPlayer.isSelected,
    ) { isVisible, isSelected ->
        isVisible && isSelected
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Whether pageId is in the repository's loadingPageIds; the combines below read this value as
     * isLoading.
     */
    val sourceState: StateFlow<Boolean> =
        storyRepository
            .loadingPageIds
            .map { pageId in it }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The page may play only when it is active, not loading and online. For example, a visible,
     * selected page that is still loading gives false.
     */
    val combinedState: StateFlow<Boolean> = combine(
        isActiveState,
        sourceState,
        storyViewModel.storyPlayer.isNetworkConnected,
        transform = { isActive, isLoading, isNetworkConnected ->
            !isLoading && isActive && isNetworkConnected
        },
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A cold flow, so each collector runs its own combine. It is true only for the current page
     * while combinedState holds, the network is up and the story is neither closed nor held by a
     * gesture.
     */
    val uiState: Flow<Boolean> = combine(
        storyViewModel.currentPageId.map { it == pageId },
        storyViewModel.isClosed,
        storyViewModel.isGestureDown,
        storyViewModel.storyPlayer.isNetworkConnected,
        combinedState,
    ) { isCurrentPage, isClosed, isGestureDown, isConnected, isActive ->
        isCurrentPage && isActive && isConnected && !isClosed && !isGestureDown
    }

    /**
     * True while the page is loading or its story is not selected. It starts at true, so
     * collectors see a reset before the sources emit.
     */
    val adVisibleFlow: StateFlow<Boolean> = combine(
        sourceState,
        storyViewModel.storyPlayer.isSelected,
    ) { isLoading, isSelected ->
        isLoading || !isSelected
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val stateFlowLazy = lazy {

    }

    /**
     * Holds the pause watcher started in onResume. The first Job gives cancel something to act on
     * before the first resume.
     */
    private var job: Job = Job()

    init {
        // Resetting progress lets quartile events fire again on the next play. For example,
        // progress 0.6, then the story is deselected, gives 0, and a next call with 0.3 fires the
        // first quarter again.
        adVisibleFlow
            .onEach { isAdVisible -> if (isAdVisible) progress = 0f }
            .launchIn(viewModelScope)
    }

    /** Whether the page's content is ready: a page overrides this or [pageReadyState]. */
    open val contentState: StateFlow<Boolean> get() = pageReadyState()

    /**
     * Returns contentState, whose default getter calls back here, so a subclass must override at
     * least one of the two.
     */
    open fun pageReadyState(): StateFlow<Boolean> = contentState

    /** True while this page is the story's page in front. */
    val isCurrentPage: StateFlow<Boolean> = storyViewModel.currentPageId.map { it == pageId }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** What the user does on the page. */
    val pageActions = MutableSharedFlow<PageAction>(extraBufferCapacity = 8)

    val engagementStore get() = dataSource.engagementStore

    /** Each page the story moves to. */
    val pageEvents: Flow<Unit> get() = storyViewModel.eventFlow

    /** Where this page stands in the list and in its story. */
    val pageContext = PageContext(storyIndex, story.pages.indexOfFirst { it.id == pageId })

    /** What the shared player shows this page's video in. */
    fun playerTarget() = PlayerTarget(pageId, isCurrentPage)

    /**
     * The watcher is cancelled before visibility drops, so the uiState change this causes does not
     * set isPausedState.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPaused() {
        job.cancel()
        isVisibleState.value = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Visibility is set first. Then any earlier watcher is cancelled and isPausedState cleared
        // before a new watcher starts.
        isVisibleState.value = true

        job.cancel()
        isPausedState.value = false

        // Suspends until uiState first emits false, then marks the page paused. This can happen at
        // once if the page is not yet playable, and the job ends after that one change.
        job = viewModelScope.launch {
            uiState.first { !it }
            isPausedState.value = true
        }

        // During a transition, onPageShown waits for the first false of isTransitioning. Otherwise
        // it runs right away, so a resume reports the page shown at most once.
        val isTransitioning = storyViewModel.storyPlayer.isTransitioning
        if (isTransitioning.value) {
            // Marks the page as shown once the transition has finished
            isTransitioning
                .filter { !it }
                .take(1)
                .onEach { storyRepository.onPageShown(storyId, pageId) }
                .launchIn(viewModelScope)
        } else {
            dataSource.storyRepository.onPageShown(storyId, pageId)
        }
    }

    /**
     * Takes the played fraction and, for ad pages, fires each of 0.25, 0.5, 0.75 and 1 that lies
     * above progress and at or below currentProgress. For example, progress 0.2 and
     * currentProgress 0.8 fire first quarter, mid and third, in that order, then store 0.8. Non-ad
     * pages leave progress unchanged.
     */
    fun trackAdProgress(currentProgress: Float) {
        if (page.isAd) {

            // Computed once per call and sent as durationViewed with every event fired in this
            // call.
            val lastHalfTime = viewedDuration(page,
                storytellerPlayer.currentPosition())

            if (progress < 0.25f && currentProgress >= 0.25f) {
                // Each event carries page, search and story details read at this moment, then the
                // page's tracking pixels for the same event type are sent.
                val tracker = adEventTrackerLazy.value as DefaultEventTracker
                val searchInput = dataSource.searchInput
                val eventType = UserActivity.EventType.AD_PAGE_FIRST_QUARTER
                tracker.track(
                    UserActivity(
                        type = eventType,
                        pageType = page.type.serializedValue,
                        pageHasAction = page.hasAction,
                        pageActionText = page.swipeUpText,
                        pageActionUrl = page.swipeUpUrl,
                        durationViewed = lastHalfTime,
                        searchTerm = searchInput?.searchTerm,
                        searchSort = searchInput?.filters?.sortOrder?.serializedValue,
                        searchFilter = searchInput?.filters?.let { filtersValue(it) },
                        adId = story.adId,
                        storyTitle = story.titles.internal,
                        adView = "stories",
                        adPlacement = story.adPlacement.serializedValue,
                        categories = story.categoryNames,
                        currentCategory = findCategory(story, dataSource.activeCategories.toList()),
                    )
                )
                tracker.sendTrackingPixels(eventType, page.trackingPixels)
            }

            if (progress < 0.5f && currentProgress >= 0.5f) {
                val tracker = adEventTrackerLazy.value as DefaultEventTracker
                val searchInput = dataSource.searchInput
                val eventType = UserActivity.EventType.AD_PAGE_MID
                tracker.track(
                    UserActivity(
                        type = eventType,
                        pageType = page.type.serializedValue,
                        pageHasAction = page.hasAction,
                        pageActionText = page.swipeUpText,
                        pageActionUrl = page.swipeUpUrl,
                        durationViewed = lastHalfTime,
                        searchTerm = searchInput?.searchTerm,
                        searchSort = searchInput?.filters?.sortOrder?.serializedValue,
                        searchFilter = searchInput?.filters?.let { filtersValue(it) },
                        adId = story.adId,
                        storyTitle = story.titles.internal,
                        adView = "stories",
                        adPlacement = story.adPlacement.serializedValue,
                        categories = story.categoryNames,
                        currentCategory = findCategory(story, dataSource.activeCategories.toList()),
                    )
                )
                tracker.sendTrackingPixels(eventType, page.trackingPixels)
            }

            if (progress < 0.75f && currentProgress >= 0.75f) {
                val tracker = adEventTrackerLazy.value as DefaultEventTracker
                val searchInput = dataSource.searchInput
                val eventType = UserActivity.EventType.AD_PAGE_THIRD
                tracker.track(
                    UserActivity(
                        type = eventType,
                        pageType = page.type.serializedValue,
                        pageHasAction = page.hasAction,
                        pageActionText = page.swipeUpText,
                        pageActionUrl = page.swipeUpUrl,
                        durationViewed = lastHalfTime,
                        searchTerm = searchInput?.searchTerm,
                        searchSort = searchInput?.filters?.sortOrder?.serializedValue,
                        searchFilter = searchInput?.filters?.let { filtersValue(it) },
                        adId = story.adId,
                        storyTitle = story.titles.internal,
                        adView = "stories",
                        adPlacement = story.adPlacement.serializedValue,
                        categories = story.categoryNames,
                        currentCategory = findCategory(story, dataSource.activeCategories.toList()),
                    )
                )
                tracker.sendTrackingPixels(eventType, page.trackingPixels)
            }

            if (progress < 1f && currentProgress >= 1f) {
                val tracker = adEventTrackerLazy.value as DefaultEventTracker
                val searchInput = dataSource.searchInput
                val eventType = UserActivity.EventType.AD_PAGE_COMPLETE
                tracker.track(
                    UserActivity(
                        type = eventType,
                        pageType = page.type.serializedValue,
                        pageHasAction = page.hasAction,
                        pageActionText = page.swipeUpText,
                        pageActionUrl = page.swipeUpUrl,
                        durationViewed = lastHalfTime,
                        searchTerm = searchInput?.searchTerm,
                        searchSort = searchInput?.filters?.sortOrder?.serializedValue,
                        searchFilter = searchInput?.filters?.let { filtersValue(it) },
                        adId = story.adId,
                        storyTitle = story.titles.internal,
                        adView = "stories",
                        adPlacement = story.adPlacement.serializedValue,
                        categories = story.categoryNames,
                        currentCategory = findCategory(story, dataSource.activeCategories.toList()),
                    )
                )
                tracker.sendTrackingPixels(eventType, page.trackingPixels)
            }

            // Stored even when it goes down, so seeking back below a threshold lets that event
            // fire again.
            progress = currentProgress
        }
    }
}
