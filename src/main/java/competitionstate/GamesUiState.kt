package competitionstate

import gamemodels.Game

/** A competition's games. */
data class GamesUiState(val isLoading: Boolean = false, val games: List<Game> = emptyList())
