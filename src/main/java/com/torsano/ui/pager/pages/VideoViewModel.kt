/*
 * Drives a video page by binding the shared player to it at construction, then starting a load
 * task and attaching handlers for visibility, current-page changes, page events and playback
 * state. Visibility is computed from the current-page flag together with the story's pager and UI
 * state. The page reports itself ready through isPlaying, so it counts as ready only once
 * something sets that flag to true. When the view model is cleared, it unregisters from the
 * loading manager's preload service.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.viewModelScope
import com.torsano.ui.pager.StoryViewModel
import com.torsano.data.datasource.StorytellerStoriesDataSource as StorytellerDataSource
import java.util.LinkedHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.torsano.ui.pager.LoadingManager
import com.torsano.data.services.LoggingService
import com.torsano.ui.pager.StorytellerPlayer
import com.torsano.ui.pager.DefaultVideoPreloadService
import com.torsano.ui.pager.PreloadClient
import com.torsano.data.datasource.ClipScope as PageScope
import com.torsano.ui.pager.PagePlayerBinder

internal class VideoViewModel(
    dataSource: StorytellerDataSource,
    storyViewModel: StoryViewModel,
    storyId: String,
    pageId: String,
    scope: PageScope,
    val loadingManager: LoadingManager,
    storytellerPlayer: StorytellerPlayer,
    val loggingService: LoggingService
) : BasePageViewModel(dataSource, storyViewModel, storyId, pageId, scope, storytellerPlayer),
    PreloadClient {

    var job: Job? = null

    init {
        // The binding runs before the flows below are declared, so it cannot read them.
        PagePlayerBinder(playerTarget(), storytellerPlayer, story, pageContext, page, viewModelScope).bind()
    }

    val isPlaying = MutableStateFlow(false)
    val isBuffering = MutableStateFlow(false)
    val isLoaded = MutableStateFlow(false)
    /**
     * videoState is computed from current-page status and the story's pager and UI state, and
     * starts as false.
     */
    val videoState = combine(
        isCurrentPage,
        storyViewModel.pagerState,
        storyViewModel.uiState,
        VideoVisibilityTransform()
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val videoPlayer = MutableStateFlow<Any?>(null)

    /**
     * LinkedHashMap keeps its entries in insertion order.
     */
    val preloadedVideos = LinkedHashMap<Any, Any>()

    init {
        viewModelScope.launch(block = VideoLoadTask(this))
        videoState.onEach(VideoVisibilityHandler(this)).launchIn(viewModelScope)
        isCurrentPage.onEach(VideoPageActiveHandler(this)).launchIn(viewModelScope)
        pageEvents.onEach(VideoPageEventHandler(this)).launchIn(viewModelScope)
        // With no onEach here, VideoPlaybackTransform runs for each pair of current-page and
        // playing-state values, and launchIn keeps the collection alive.
        combine(isCurrentPage, storytellerPlayer.playingState(), VideoPlaybackTransform(this))
            .launchIn(viewModelScope)
        // This is a second, independent collector on isCurrentPage, so both handlers receive every
        // value.
        isCurrentPage.onEach(VideoPageActiveWatcher(this)).launchIn(viewModelScope)
    }

    override fun pageReadyState(): StateFlow<Boolean> = isPlaying

    /**
     * The base cleanup runs first, then this view model unregisters from the preload service held
     * by the loading manager.
     */
    override fun onCleared() {
        super.onCleared()
        (loadingManager.preloadService as DefaultVideoPreloadService).unregister(this)
    }

    companion object
}
