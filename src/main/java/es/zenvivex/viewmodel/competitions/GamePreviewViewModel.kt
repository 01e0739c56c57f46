package es.zenvivex.viewmodel.competitions

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gamemodels.Game
import gameusecases.GetGameDetailPreviewUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import previewmodels.PreviewStatus
import previewstate.GamePreviewState
import previewusecases.SortPreviewGamesUseCase
import routeusecases.GetLocalRouteUseCase

class GamePreviewViewModel(
    val getLocalRouteUseCase: GetLocalRouteUseCase,
    val getGameDetailPreviewUseCase: GetGameDetailPreviewUseCase,
    val sortPreviewGamesUseCase: SortPreviewGamesUseCase,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Token compared with each sort result. This class only reads it.
     */
    var requestId: Long = 0L

    val currentPage = mutableIntStateOf(0)
    val previewState = MutableStateFlow(GamePreviewState(false, PreviewStatus.INITIAL, 0L))

    // Lista de partidos a pintar
    val gamesState = MutableStateFlow<List<Game>>(emptyList())

    // Lista expuesta a la UI (Composables) - Hot Stream
    val games = gamesState.asStateFlow()

    /**
     * Carga la lista de partidos en segundo plano y
     * sólo expone el último resultado válido a la UI.
     */
    fun loadGames(listOfGames: List<Game>) {
        // Sorting runs on the injected dispatcher.
        viewModelScope.launch(dispatcher) {
            // The sort gets the requestId current at launch and returns it. A result whose
            // requestId no longer matches is discarded, so a sort started before a newer request
            // cannot overwrite it.
            val (sortedList, resultRequestId) = sortPreviewGamesUseCase.invoke(listOfGames, requestId)
            // Por si acaso hubo un refresco más reciente
            if (resultRequestId == requestId) gamesState.value = sortedList
        }
    }
}
