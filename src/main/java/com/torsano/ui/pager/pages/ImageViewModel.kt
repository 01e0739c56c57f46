/*
 * Plays an image page on a ProgressTimer and reports elapsed time as a fraction to trackAdProgress
 * on each tick. The timer runs only while the page is active, loaded, open and free of gestures.
 * The page counts as loaded from its first active moment until adVisibleFlow resets it, and
 * contentState reports that same flag.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.viewModelScope
import com.torsano.ui.pager.StoryViewModel
import com.torsano.data.datasource.StorytellerStoriesDataSource as StoryDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.torsano.data.datasource.ClipScope as ViewScope
import com.torsano.ui.pager.StorytellerPlayer

internal class ImageViewModel(
    dataSource: StoryDataSource,
    storyViewModel: StoryViewModel,
    storyId: String,
    pageId: String,
    scope: ViewScope,
    storytellerPlayer: StorytellerPlayer
) : BasePageViewModel(dataSource, storyViewModel, storyId, pageId, scope, storytellerPlayer) {

    val loadedState = MutableStateFlow(false)

    /**
     * The duration is page.duration times 1000. For example, 5 gives 5000, so a tick at elapsed
     * 2500 reports 0.5.
     */
    val progressTimer = ProgressTimer(
        coroutineScope = viewModelScope,
    ).also { timer ->
        timer.duration = page.duration * 1000L
        timer.elapsed = 0L
        timer.onTick = {
            trackAdProgress(timer.elapsed.toFloat() / timer.duration)
        }
    }

    init {
        // Whether the image timer may run
        val isPlaying = combine(
            storyViewModel.isClosed,
            combinedState,
            loadedState,
            storyViewModel.isGestureDown,
            transform = {
                isClosed,
                isActive,
                isLoaded,
                isGestureDown ->
                isActive && !isClosed && !isGestureDown && isLoaded
            },
        )

        // Latches loaded on the first true of combinedState; it stays true after the page stops
        // being active.
        combinedState
            .onEach { isActive -> if (isActive) loadedState.value = true }
            .launchIn(viewModelScope)

        isPlaying
            .onEach { shouldPlay ->
                if (shouldPlay) progressTimer.start() else progressTimer.pause()
            }
            .launchIn(viewModelScope)

        // Clears loaded while the page is loading or deselected, which also pauses the timer
        // through isPlaying.
        adVisibleFlow
            .onEach { isAdVisible -> if (isAdVisible) loadedState.value = false }
            .launchIn(viewModelScope)
    }

    override val contentState: StateFlow<Boolean>
        get() = loadedState

    companion object
}
