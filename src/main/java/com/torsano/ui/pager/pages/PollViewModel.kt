/*
 * Builds the state for a poll page from the poll results stored for this page in the shared
 * engagement store, deriving result, option-state and voted flows from them. Readiness,
 * current-page status and the story's pager and UI state are combined into flags that decide when
 * the poll and its results are shown. Every derived flow uses an eager stateIn in viewModelScope,
 * so collection starts during construction and ends when the view model is cleared. Initializers
 * and init blocks run top to bottom, so the second init block relies on every property declared
 * above it already being set.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.viewModelScope
import com.torsano.ui.pager.StoryViewModel
import com.torsano.data.datasource.StorytellerStoriesDataSource as StorytellerDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.torsano.ui.pager.StorytellerPlayer
import com.torsano.domain.entities.polls.PollData
import com.torsano.ui.pager.DefaultVideoPreloadService
import com.torsano.ui.pager.PreloadClient
import com.torsano.ui.pager.VideoPreloadService
import com.torsano.data.datasource.ClipScope as PageScope
import com.torsano.ui.pager.PagePlayerBinder
import com.torsano.ui.pager.playCardUri

internal open class PollViewModel(
    dataSource: StorytellerDataSource,
    storyViewModel: StoryViewModel,
    storyId: String,
    pageId: String,
    scope: PageScope,
    storytellerPlayer: StorytellerPlayer,
    val videoPreloadService: VideoPreloadService
) : BasePageViewModel(dataSource, storyViewModel, storyId, pageId, scope, storytellerPlayer),
    PreloadClient {

    val pollTimer = Countdown()
    val poll: PollData = page.engagementData.poll
    val options = poll.options

    val pollState = run {
        // The poll states map is read while holding the store's lock. A page with no entry falls
        // back to the EMPTY state's results, so pollState is never null.
        val pollStates = synchronized(engagementStore) { engagementStore.pollStates }
        (pollStates[pageId] ?: PollState.EMPTY).results
    }

    /**
     * The null initial value means pollResult stays null until the wrapped flow emits its first
     * result.
     */
    val pollResult = MappedFlow(PollResultsFlow(pollState, this), 2)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The inner options flow is turned into a StateFlow of its own, starting at
     * EmptyContent.VALUE, before it is wrapped. Both layers therefore begin with the empty value.
     */
    val optionStates = PollOptionStatesFlow(
        PollOptionsFlow(pollResult, this).stateIn(viewModelScope, SharingStarted.Eagerly, EmptyContent.VALUE),
        this
    ).stateIn(viewModelScope, SharingStarted.Eagerly, EmptyContent.VALUE)

    /**
     * hasVoted reads false until the flag flow over pollState emits.
     */
    val hasVoted = FlagFlow(pollState, 1).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val selectedOption = MutableStateFlow<String?>(null)

    /**
     * The player binding and the video task run only for polls with video. The active-page handler
     * is attached for every poll.
     */
    init {
        if (poll.hasVideo()) {
            PagePlayerBinder(playerTarget(), storytellerPlayer, story, pageContext, page, viewModelScope).bind()
            viewModelScope.launch(block = PollVideoTask(this))
        }
        isCurrentPage.onEach(PollPageActiveHandler(this, dataSource)).launchIn(viewModelScope)
    }

    val votedOption = MutableStateFlow<String?>(null)
    val isBackgroundLoaded = MutableStateFlow(false)
    val isContentLoaded = MutableStateFlow(false)

    // Video polls take their readiness from the player instead of the loaded content
    val isPageReady: StateFlow<Boolean> = run {
        // For polls without video, readiness is computed from the content-loaded and
        // background-loaded flags.
        var readySource: Flow<Boolean> = combine(isContentLoaded, isBackgroundLoaded, PollContentLoadedTransform())
        if (poll.hasVideo()) {
            readySource = PlayerStateFlow(storytellerPlayer.readyState(), 0)
        }
        // Readiness starts as false whichever source is chosen.
        readySource.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    val showResults: StateFlow<Boolean>
    val voteTimer: PageTimer

    init {
        // readyOnPage is shared by showPoll and showResults, so both react to the same readiness
        // and current-page state.
        val readyOnPage = combine(isPageReady, isCurrentPage, PollReadyTransform())
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        val showPoll = combine(
            readyOnPage,
            storyViewModel.pagerState,
            storyViewModel.uiState,
            PagerStateTransform(1)
        ).stateIn(viewModelScope, SharingStarted.Eagerly, false)
        // showResults is a val without an initializer, so it must be assigned here before anything
        // collects it.
        showResults = combine(
            readyOnPage,
            storyViewModel.pagerState,
            storyViewModel.uiState,
            PollResultsTransform()
        ).stateIn(viewModelScope, SharingStarted.Eagerly, false)
        pageEvents.onEach(PollPageEventHandler(this)).launchIn(viewModelScope)
        if (poll.hasVideo()) {
            page.playCardUri
        }
        // The page duration is in seconds and the timer works in milliseconds; a 15-second page
        // gives a durationMs of 15000.
        val pageTimer = PageTimer(viewModelScope)
        pageTimer.durationMs = page.duration * 1000L
        // The finish callback receives the timer itself and this view model, so it can act on both
        // when the vote time runs out.
        pageTimer.onFinished = PollTimerCallback(storyViewModel, pageTimer, this, pageId)
        voteTimer = pageTimer
        showPoll.onEach(PollVisibilityHandler(this)).launchIn(viewModelScope)
        pollState.onEach(PollStateHandler(this)).launchIn(viewModelScope)
        showResults.onEach(PollResultsHandler(this, pageId)).launchIn(viewModelScope)
        // This combined flow has no onEach. PollPlaybackTransform runs for each pair of
        // current-page and playing-state values, and launchIn only keeps the collection alive.
        combine(isCurrentPage, storytellerPlayer.playingState(), PollPlaybackTransform(this))
            .launchIn(viewModelScope)
        pageActions.onEach(PollActionHandler(this, storyViewModel)).launchIn(viewModelScope)
    }

    /**
     * Callers of pageReadyState get the same flow that the readiness logic in this class uses.
     */
    final override fun pageReadyState(): StateFlow<Boolean> = isPageReady

    /**
     * The base cleanup runs first, then this view model unregisters itself as a preload client.
     */
    final override fun onCleared() {
        super.onCleared()
        (videoPreloadService as DefaultVideoPreloadService).unregister(this)
    }

    companion object
}
