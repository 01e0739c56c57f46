/*
 * Drives one story inside the story pager. It looks up the story's shared state by id and turns
 * the current-page flow into UI flags, such as whether the action control shows, whether an action
 * is pending and whether playback auto-advances. It also handles the share and action buttons:
 * each first logs a user activity when story and page are non-empty, then acts on the page.
 * Sharing fires a plain-text send intent or launches a download, and the action opens an in-app
 * link, the browser, a deep link or a Play Store page. share sets actionInProgress, resume clears
 * it, and it feeds pendingState; when cleared, the view model unregisters itself as a prefetch
 * listener.
 */
package com.torsano.ui.pager

import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsano.data.services.LoggingService

import com.torsano.domain.entities.StoryPlaybackMode
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.remote.dtos.ActionTypeDto
import com.torsano.domain.settings.entities.ShareMethod

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Properties initialize in declaration order, so storyState must stay above every flow built from
 * it and above the init block, or those initializers would read it before it is set.
 */
internal class StoryViewModel(
    storyId: String,
    val pagerViewModel: StoryPagerViewModel,
    val storyPlaybackMode: StoryPlaybackMode,
    val scope: StorySource,
    val loadingManager: LoadingManager,
    val webLinkManager: WebLinkManager,
    val downloadService: DownloadService,
    val loggingService: LoggingService
) : ViewModel(), LifecycleObserver, PrefetchListener {

    /**
     * Holds the latest download started by a DEEPLINK share, so a repeated share cancels the
     * earlier one; it runs in viewModelScope and so ends with the view model.
     */
    var shareJob: Job? = null

    val storyActions by lazy { StoryActions.get(this) }
    val linkOpener: LinkHandler by lazy { WebLinkHandler(this) }
    val shareHandler by lazy { ShareHandler(this) }
    /**
     * The cast requires the scope passed in to be a DefaultStorySource; any other StorySource
     * throws ClassCastException during construction.
     */
    val storySource: SourceInfo = (scope as DefaultStorySource).sourceInfo
    val storyRepository: StoryStorage = pagerViewModel.storyRepository
    val playbackController = pagerViewModel.storyManager.playbackController

    /**
     * True while the story loads; the flags that show the action control are held false while it
     * is set.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * Written only by the init block: true when an action is in progress and the current page has
     * an action.
     */
    val pendingState = MutableStateFlow(false)
    /**
     * Ticks once per page change; with no replay and a one-slot buffer that drops the oldest,
     * tryEmit never fails or suspends, and a tick sent while nothing collects is lost.
     */
    val eventFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Reads the repository's state map while holding the repository's monitor, then looks up the
     * id; an unknown id yields StoryState.EMPTY, so every flow below still has a source.
     */
    val storyState: StoryState =
        synchronized(storyRepository) { storyRepository.storyStates }[storyId]
            ?: StoryState.EMPTY

    /**
     * Example: a page with hasAction true shows the control only once loading turns false; started
     * eagerly, it holds false until both sources emit.
     */
    val pageFlow: StateFlow<Boolean> = combine(
        storyState.pagesFlow.map { page -> page.hasAction },
        loadingState
    ) { hasAction, loading ->
        hasAction && !loading
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * Emits the current page while the action control is visible and null otherwise, such as
     * during loading or on a page without an action.
     */
    val visiblePage = combine(pageFlow, storyState.pagesFlow) { visible, page ->
        if (visible) page else null
    }

    /**
     * The current page's action label, re-emitted on each page change.
     */
    val visibilityFlow = storyState.pagesFlow.map { page ->
        page.swipeUpText
    }

    /**
     * Set by share and cleared on ON_RESUME, so it spans from a share tap until the screen
     * resumes.
     */
    val actionInProgress = MutableStateFlow(false)

    /** What the story's pages see of its player and of the screen's gestures. */
    val storyPlayer = StoryPlayerState()
    val currentPageId = storyState.pagesFlow.map { it.id }
    val isClosed = MutableStateFlow(false)
    val isGestureDown = MutableStateFlow(false)
    /** True while the pager rests on this story (not between two). */
    val pagerState = MutableStateFlow(true)
    /** True while the story's controls show. */
    val uiState = MutableStateFlow(true)

    /**
     * Same rule as pageFlow but cold: each collector computes it afresh and gets no value until
     * both sources have emitted.
     */
    val actionFlow = combine(storyState.pagesFlow, loadingState) { page, loading ->
        page.hasAction && !loading
    }

    /**
     * True when the current page's action type is NONE.
     */
    val autoAdvance = storyState.pagesFlow.map { page ->
        page.actionType == ActionTypeDto.NONE
    }

    init {
        viewModelScope.launch {
            // Forwards every page change as a tick on eventFlow.
            storyState.pagesFlow.collect { eventFlow.tryEmit(Unit) }
        }
        // While loading, the inner combine yields null and filterNotNull drops it, so pendingState
        // keeps its last value until loading ends; for example, inProgress true on a page with
        // hasAction false writes false.
        combine(
            combine(actionInProgress, loadingState) { inProgress, loading ->
                inProgress.takeIf { !loading }
            }.filterNotNull(),
            storyState.pagesFlow
        ) { inProgress, page ->
            pendingState.value = inProgress && page.hasAction
        }.launchIn(viewModelScope)
    }

    /**
     * Read once from the story held at construction.
     */
    val isAd = storyState.story.isAd()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Ends the in-progress state started by share when the screen becomes active again.
        actionInProgress.value = false
    }

    fun share() {
        val state = storyState
        val page = state.pagesFlow.value
        val actions = storyActions
        val story: Story = state.story
        // Logging needs a real story and page; with either one EMPTY the log is skipped, but the
        // share dispatch below still runs.
        if (story != Story.EMPTY && page != Page.EMPTY) {
            val repository = actions.storyRepository
            val storyIndex = repository.storyIndex(story)
            val pageIndex = repository.pageIndex(page)
            val categories = actions.dataSource.categories.toList()
            val search = actions.sourceInfo.searchParams
            actions.storyLogger.log(
                UserActivity(
                    type = UserActivity.EventType.SHARE_BUTTON_TAPPED,
                    storyId = story.id,
                    storyIndex = storyIndex,
                    storyTitle = story.titles.internal,
                    storyDisplayTitle = story.titles.longDisplay,
                    pageId = page.id,
                    pageType = page.type.rawValue,
                    pageTitle = page.title,
                    pageHasAction = page.hasAction,
                    pageActionText = page.swipeUpText,
                    pageActionUrl = page.swipeUpUrl,
                    storyPageCount = story.pageCount,
                    storyPlaybackMode = actions.playbackMode.mode,
                    categories = story.categoryNames,
                    categoryDetails = toCategoryDetails(story.categoriesInternal),
                    currentCategory = findCategory(story, categories),
                    searchTerm = search?.searchTerm,
                    searchSort = search?.filter?.sortOrder?.serializedValue,
                    searchFilter = search?.filter?.let { describeFilter(it) },
                    pageIndex = pageIndex
                )
            )
        }

        // Set before dispatch, whichever share method follows, so pendingState can turn on for
        // pages with an action.
        actionInProgress.value = true

        when (page.shareMethod) {
            ShareMethod.LINK -> {
                val handler = shareHandler
                val playbackMode = storyPlaybackMode
                // Debug line recording the content URL, story id and playback mode under the share
                // handler's logger.
                val message = ShareHandler::class.java.simpleName +
                    ": shareLink, contentUrl = " + page.swipeUpUrl +
                    ", storyId = " + page.storyId +
                    ", playbackMode = " + playbackMode
                handler.logger.debug(message, "Taleweaver")
                val title = story.titles.longDisplay
                // Share text combines the long display title with the page's deep link.
                val shareText = handler.shareTextBuilder.build(
                    story.titles.longDisplay,
                    page.deepLink,
                    page,
                    false
                )
                // A standard ACTION_SEND text intent whose subject is the display title;
                // startShare receives the story, page and playback mode with it.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.SUBJECT", title)
                intent.putExtra("android.intent.extra.TEXT", shareText)
                handler.startShare(intent, story, page, playbackMode)
            }
            ShareMethod.DEEPLINK -> {
                // Cancels any earlier share download before launching the new one, so at most one
                // started here stays active.
                shareJob?.cancel()
                shareJob = viewModelScope.launch {
                    downloadService.download(page)
                }
            }
            else -> Unit
        }
    }

    /**
     * Logs an action tap only when the page's action type is not NONE and story and page are
     * non-empty, but the link dispatch after the logging runs in every case.
     */
    fun performAction() {
        val state = storyState
        val page = state.pagesFlow.value
        if (page.actionType != ActionTypeDto.NONE) {
            val actions = storyActions
            val story = state.story
            if (story != Story.EMPTY && page != Page.EMPTY) {
                val sourceInfo = actions.sourceInfo
                val dataSource = actions.dataSource
                // Ad pages go to the ad logger with ad id, placement and advertiser name; other
                // pages go to the story logger with story and page indexes.
                if (page.isAd) {
                    val advertiserName = story.titles.internal
                    val adId = page.adId
                    val pageType = page.type
                    val categories = dataSource.categories.toList()
                    val adPlacement = story.adPlacement
                    val search = sourceInfo.searchParams
                    actions.adLogger.log(
                        UserActivity(
                            type = UserActivity.EventType.AD_ACTION_BUTTON_TAPPED,
                            pageType = pageType.rawValue,
                            pageHasAction = page.hasAction,
                            pageActionText = page.swipeUpText,
                            pageActionUrl = page.swipeUpUrl,
                            categories = story.categoryNames,
                            currentCategory = findCategory(story, categories),
                            adPlacement = adPlacement.placementName,
                            searchTerm = search?.searchTerm,
                            searchSort = search?.filter?.sortOrder?.serializedValue,
                            searchFilter = search?.filter?.let { describeFilter(it) },
                            adId = adId,
                            advertiserName = advertiserName,
                            adType = "stories"
                        )
                    )
                } else {
                    val repository = actions.storyRepository
                    val storyIndex = repository.storyIndex(story)
                    val pageIndex = repository.pageIndex(page)
                    val categories = dataSource.categories.toList()
                    val search = sourceInfo.searchParams
                    actions.storyLogger.log(
                        UserActivity(
                            type = UserActivity.EventType.ACTION_BUTTON_TAPPED,
                            storyId = story.id,
                            storyIndex = storyIndex,
                            pageId = page.id,
                            storyTitle = story.titles.internal,
                            storyDisplayTitle = story.titles.longDisplay,
                            pageType = page.type.rawValue,
                            pageTitle = page.title,
                            pageHasAction = page.hasAction,
                            pageActionText = page.swipeUpText,
                            pageActionUrl = page.swipeUpUrl,
                            storyPageCount = story.pageCount,
                            storyPlaybackMode = actions.playbackMode.mode,
                            categories = story.categoryNames,
                            categoryDetails = toCategoryDetails(story.categoriesInternal),
                            currentCategory = findCategory(story, categories),
                            searchTerm = search?.searchTerm,
                            searchSort = search?.filter?.sortOrder?.serializedValue,
                            searchFilter = search?.filter?.let { describeFilter(it) },
                            pageIndex = pageIndex
                        )
                    )
                }
            }
        }

        val swipeUpUrl = page.swipeUpUrl
        val linkManager = webLinkManager
        // Branches follow the ordinals of ActionTypeDto: in-app link, browser, deep link, Play Store
        when (page.actionType.ordinal) {
            // Opens the action URL through the web link manager with the story's source info.
            0 -> linkManager.openLink(swipeUpUrl, storySource, false)
            1 -> {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the link manager's context
                // even when that context is not an activity.
                val intent = Intent()
                    .setAction("android.intent.action.VIEW")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(swipeUpUrl.uriFromString)
                linkManager.context.startActivity(intent)
            }
            // linkOpener is lazily created as a WebLinkHandler, so the cast holds; the deep link
            // is posted as an event rather than opened here.
            2 -> (linkOpener as WebLinkHandler).events.post(DeepLinkRequest(swipeUpUrl))
            3 -> {
                // Builds the Play Store intent from the page's store id and starts it from the
                // link manager's context; any other ordinal falls through with nothing opened.
                val playStoreId = page.playStoreId
                val context = linkManager.context
                context.startActivity(WebLinkManager.playStoreIntent(context, playStoreId))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The view model registered as a PrefetchListener, so it removes itself from the
        // prefetcher list; the cast requires the prefetch manager to be a DefaultPrefetchManager.
        val prefetchManager = loadingManager.prefetchManager as DefaultPrefetchManager
        prefetchManager.prefetchers.remove(this)
    }

    companion object
}
