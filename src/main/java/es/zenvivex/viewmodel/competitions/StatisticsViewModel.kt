/*
 * Serves match statistics. startStatistics keeps the Job of an observing coroutine.
 * refreshStatistics starts a one-off load with loading off and passes the game id as a lambda.
 */
package es.zenvivex.viewmodel.competitions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import game.GetGameStatisticsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import competition.GameState
import statistics.StatisticsUiState

class StatisticsViewModel(
    private val getGameStatisticsUseCase: GetGameStatisticsUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(StatisticsUiState())
    val uiState: StateFlow<StatisticsUiState> get() = _uiState

    private var gameState: GameState? = null
    private var statisticsJob: Job? = null

    fun startStatistics() {
        statisticsJob = viewModelScope.launch { observeStatistics() }
    }

    fun refreshStatistics(gameId: Int, refresh: Boolean) {
        // Each call launches a new coroutine, so quick repeated refreshes can overlap.
        viewModelScope.launch {
            loadStatistics(
                loading = false,
                refresh = refresh
            ) { gameId }
        }
    }
}
