/*
 * Holds the UI state for a list of games and fills in each game's detail on demand. On creation it
 * reads the locally stored favourite team into favouriteTeamState. loadGameDetails collects
 * uiState and, for each listed game that has a matchId but no detail yet, requests the detail and
 * writes it back into uiState. That write emits a new state, and on the next pass the enriched
 * games are skipped.
 */
package es.zenvivex.viewmodel.competitions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import competitionstate.GamesUiState
import favouritestate.FavouriteTeamState
import gameusecases.GetBroadcastersUseCase
import gameusecases.GetGameDetailUseCase
import gameusecases.GetGamesBroadcastersUseCase
import gameusecases.GetMatchSponsorUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import unnamed.value
import routeusecases.GetLocalRouteUseCase
import teamusecases.GetLocalFavouriteTeamUseCase

class GamesViewModel(
    val getLocalRouteUseCase: GetLocalRouteUseCase,
    val getBroadcastersUseCase: GetBroadcastersUseCase,
    val getGameDetailUseCase: GetGameDetailUseCase,
    val getGamesBroadcastersUseCase: GetGamesBroadcastersUseCase,
    val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    getMatchSponsorUseCase: GetMatchSponsorUseCase
) : ViewModel() {

    var primaryTimestamp: Long = 0L
    var secondaryTimestamp: Long = 0L

    /**
     * Referencia al Job de gameDetailsJob, para poder sincronizarlos
     */
    var gameDetailsJob: Job? = null

    var currentMatchId: String? = null

    val uiState = MutableStateFlow(GamesUiState())
    val favouriteTeamState = MutableStateFlow(FavouriteTeamState())

    init {
        // Actualizamos los datos del equipo favorito
        viewModelScope.launch {
            favouriteTeamState.value = FavouriteTeamState(team = getLocalFavouriteTeamUseCase())
        }
    }

    /**
     * Obtiene los detalles de los partidos de la lista
     */
    fun loadGameDetails() {
        // A StateFlow never completes, so this collection runs until the job is cancelled or
        // viewModelScope ends.
        gameDetailsJob = viewModelScope.launch {
            uiState.collect { state ->
                // Solo se piden los detalles que aún no se han obtenido
                state.games.forEach { game ->
                    val matchId = game.matchId
                    // Games without a matchId are never requested. A failed request leaves detail
                    // null, so that game is asked for again on the next emission.
                    if (matchId != null && game.detail == null) {
                        when (val gameResult = getGameDetailUseCase.invoke(matchId)) {
                            is Success -> {
                                // Starts from the latest uiState value, not the collected
                                // snapshot, so details stored earlier in this same pass are not
                                // overwritten.
                                val mutableListOfGames = uiState.value.games.toMutableList()
                                val gameIndex = mutableListOfGames
                                    .indexOfFirst { listedGame -> listedGame.matchId == matchId }
                                // The game may have left the list while the request was running;
                                // in that case the result is dropped.
                                if (gameIndex != -1) {
                                    val currentGame = mutableListOfGames[gameIndex]
                                    mutableListOfGames[gameIndex] = currentGame.copy(detail = gameResult.value)
                                    uiState.value = uiState.value.copy(isLoading = false, games = mutableListOfGames)
                                }
                            }

                            is Failure -> Unit
                        }
                    }
                }
            }
        }
    }
}
