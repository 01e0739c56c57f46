/*
 * Holds the home and media-screen state for a media section and runs its loads in viewModelScope.
 * Only the job from startLoad is kept, so cancelLoad and restartIfCancelled act on that job alone.
 * loadMediaHome and loadGameMedia run untracked.
 */
package es.zenvivex.viewmodel.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gameusecase.GetGameMediaUseCase
import gameusecase.GetGameResumeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mediasection.MediaSection
import mediastate.MediaState
import mediausecase.GetMediaFiltersUseCase
import mediausecase.GetMediaHomeUseCase
import playback.CurrentPlayback
import playbackstate.MediaPlaybackState

class MediaViewModel(
    val getMediaHomeUseCase: GetMediaHomeUseCase,
    val getMediaFiltersUseCase: GetMediaFiltersUseCase,
    val getGameMediaUseCase: GetGameMediaUseCase,
    val getGameResumeUseCase: GetGameResumeUseCase,
) : ViewModel() {

    val homeState = MutableStateFlow(HomeState())

    val mediaState = MutableStateFlow(
        MediaState(
            isLoading = false,
            isRefreshing = false,
            currentSection = MediaSection.DETAILS,
            mediaPlaybackState = MediaPlaybackState.HIDDEN,
            currentGame = null
        )
    )
    var currentPlayback: CurrentPlayback? = null
    var loadJob: Job? = null

    init{
        // Replaces the default home state so the screen shows loading before any load has started.
        homeState.value = HomeState(isLoading = true)
    }

    fun cancelLoad() {

        loadJob?.cancel()
    }

    /**
     * Overwrites loadJob without cancelling any job it already held. Calling this twice leaves the
     * first job running and out of reach of cancelLoad.
     */
    fun startLoad() {
        loadJob = viewModelScope.launch {
            loadMediaData()
        }
    }

    fun restartIfCancelled() {
        // This is false when no load was ever started. Job.isCancelled is also true for a job that
        // failed.
        if (loadJob?.isCancelled == true) {
            startLoad()
        }
    }

    fun loadMediaHome() {
        viewModelScope.launch { fetchMediaHome() }
    }

    fun loadGameMedia(gameId: Int) {
        viewModelScope.launch { fetchGameMedia(gameId) }
    }


}
