/*
 * Holds the lineup screen's state in a read-only StateFlow and fills it from coroutines in
 * viewModelScope. startLoading keeps its Job so that cancelLoading can stop that load. loadLineups
 * starts an untracked coroutine on each call and passes the game id as a lambda.
 */
package es.zenvivex.viewmodel.competitions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import game.GetGameLineupsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lineups.LineupsUiState
import competition.GameState

class LineupsViewModel(
    private val getGameLineupsUseCase: GetGameLineupsUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(LineupsUiState())
    val uiState: StateFlow<LineupsUiState> get() = _uiState

    private var gameState: GameState? = null
    private var loadJob: Job? = null

    fun startLoading() {
        // Each call replaces loadJob, so cancelLoading only reaches the most recent start.
        loadJob = viewModelScope.launch { initialLineupsLoad(preset(LineupsUiState())) }
    }

    fun cancelLoading() {
        loadJob?.cancel()
    }

    fun loadLineups(gameId: Int,
                    loading: Boolean = false,
                    refresh: Boolean = false) {
        viewModelScope.launch {
            fetchLineups(
                viewModel = this@LineupsViewModel,
                loading = loading,
                refresh = refresh
            ) { gameId }
        }
    }
}
