/*
 * Loads standings one round at a time and exposes them as a StateFlow that starts in the loading
 * state. Separately it exposes a favourite-team flow and an ExpandedRounds holder. loadRounds
 * stores the list, sets the loading flag, and then launches one coroutine per round.
 */
package es.zenvivex.viewmodel.competitions

import androidx.lifecycle.ViewModel
import calendar.Round
import favourite.FavouriteTeamState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import competitionstate.StandingsState
import standings.GetStandingsUseCase
import rounds.ExpandedRounds
import usecase.GetLocalFavouriteTeamUseCase
import androidx.lifecycle.viewModelScope

class StandingsViewModel(
    private val getStandingsUseCase: GetStandingsUseCase,
    private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase
) : ViewModel() {

    private val _standingsState = MutableStateFlow(StandingsState())
    val standingsState: StateFlow<StandingsState> get() = _standingsState

    private val _roundsState = MutableStateFlow(FavouriteTeamState())
    val roundsState: StateFlow<FavouriteTeamState> get() = _roundsState
    val expandedRounds = ExpandedRounds()

    private var rounds: List<Round> = emptyList()

    init {
        // Standings start out in the loading state
        _standingsState.value = StandingsState(true)
    }

    fun loadRounds(rounds: List<Round>, loading: Boolean) {
        this.rounds = rounds
        // copy(loading) sets the first constructor parameter, which is the same one that init sets
        // to true.
        _standingsState.value = _standingsState.value.copy(loading)
        rounds.forEachIndexed { index, round ->
            val roundId = round.id
            // With three rounds, only index 2 gets isLast set to true. An empty list launches
            // nothing.
            val isLast = index == rounds.size - 1
            viewModelScope.launch {
                fetchRoundStandings(roundId, isLast)
            }
        }
    }
}
