package lv

/** The home's games while they load. */
data class GamesUiState(val isLoading: Boolean = false)
