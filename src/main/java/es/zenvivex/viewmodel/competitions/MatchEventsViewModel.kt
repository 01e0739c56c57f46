/*
 * Backs a match screen with two streams of work, commentary and events, which run through the
 * dispatcher passed to the constructor. Each stream has a start and cancel pair that keeps one
 * Job, so either can be stopped on its own. The load functions start untracked coroutines on that
 * dispatcher. They pass the game id as a lambda, along with loading and refresh flags that default
 * to false.
 */
package es.zenvivex.viewmodel.competitions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import game.GetGameCommentaryUseCase
import game.GetGameEventsUseCase
import matchevents.MatchEventsUiState
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import competition.GameState

class MatchEventsViewModel(
    private val getGameCommentaryUseCase: GetGameCommentaryUseCase,
    private val getGameEventsUseCase: GetGameEventsUseCase,
    dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Used by every launch and observe call in this class, so all of its coroutine work shares one
     * dispatcher.
     */
    private val dispatcher: CoroutineDispatcher = dispatcher

    private val _uiState = MutableStateFlow(MatchEventsUiState())
    val uiState: StateFlow<MatchEventsUiState> get() = _uiState

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gameState: GameState
    private var commentaryJob: Job? = null
    private var eventsJob: Job? = null

    fun startCommentary() {
        // A second call overwrites commentaryJob. The earlier coroutine keeps running, and
        // cancelCommentary can no longer reach it.
        commentaryJob = viewModelScope.launch { observeCommentary(dispatcher) }
    }

    fun startEvents() {
        eventsJob = viewModelScope.launch { observeEvents(dispatcher) }
    }

    fun cancelCommentary() {
        commentaryJob?.cancel()
    }

    fun cancelEvents() {
        eventsJob?.cancel()
    }

    fun loadCommentary(gameId: Int,
                       loading: Boolean = false,
                       refresh: Boolean = false) {
        viewModelScope.launch(dispatcher) {
            fetchCommentary(
                viewModel = this@MatchEventsViewModel,
                loading = loading,
                refresh = refresh
            ) { gameId }
        }
    }

    fun loadEvents(gameId: Int,
                   loading: Boolean = false,
                   refresh: Boolean = false) {
        viewModelScope.launch(dispatcher) {
            fetchEvents(
                viewModel = this@MatchEventsViewModel,
                loading = loading,
                refresh = refresh
            ) { gameId }
        }
    }
}
