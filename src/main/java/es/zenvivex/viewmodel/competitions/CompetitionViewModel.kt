package es.zenvivex.viewmodel.competitions

import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.i4_2
import competitionevents.LiveRefreshEvent
import competitionevents.StatusRefreshEvent
import competitionstate.CompetitionSelectionState
import competitionstate.CompetitionUiState
import competitionusecases.GetCompetitionUseCase
import competitionusecases.GetCompetitionsUseCase
import favouritestate.FavouriteTeamState
import gamemodels.Game
import gameusecases.CalculateGamePositionUseCase
import gameusecases.GamesByGameWeekUseCase
import gameusecases.GetGamesBroadcastersUseCase
import gameusecases.GetGamesUseCase
import gameusecases.GetGamesVideoResumeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import routeusecases.GetLocalRouteUseCase
import teamusecases.GetLocalFavouriteTeamUseCase
import utils.CompetitionUtils

class CompetitionViewModel(
    val getLocalRouteUseCase: GetLocalRouteUseCase,
    val getCompetitionUseCase: GetCompetitionUseCase,
    val getCompetitionsUseCase: GetCompetitionsUseCase,
    val gamesByGameWeekUseCase: GamesByGameWeekUseCase,
    val getGamesUseCase: GetGamesUseCase,
    val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    val getGamesBroadcastersUseCase: GetGamesBroadcastersUseCase,
    val getGamesVideoResumeUseCase: GetGamesVideoResumeUseCase,
    val calculateGamePositionUseCase: CalculateGamePositionUseCase,
    val savedStateHandle: SavedStateHandle,
    val sharedPreferences: SharedPreferences
) : ViewModel() {

    var primaryTimestamp: Long = 0L
    var secondaryTimestamp: Long = 0L

    val selectedTab = mutableIntStateOf(0)
    val secondaryIndex = mutableIntStateOf(0)
    val selectedOption = mutableStateOf<Int?>(null)
    val inputText = mutableStateOf("")
    val uiState: MutableStateFlow<CompetitionUiState> = MutableStateFlow(CompetitionUiState())
    val selectionState: MutableStateFlow<CompetitionSelectionState> = MutableStateFlow(CompetitionSelectionState())
    val favouriteTeamState = MutableStateFlow(FavouriteTeamState())
    /**
     * Null when the saved state has no COMPETITION_ID entry. competitionId refers to this same
     * flow object.
     */
    val competitionIdState = MutableStateFlow(savedStateHandle.get<Long>("COMPETITION_ID"))
    val competitionId = competitionIdState

    /**
     * Channel que enviará un evento cuando haya que refrescar la página
     */
    val eventChannel = Channel<Any>()
    /**
     * receiveAsFlow delivers each event to a single collector. Events are not replayed or shared
     * between collectors.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * Referencia al Job de actualización automática del estado de la competición.
     */
    var statusJob: Job? = null

    suspend fun pollLiveGames() {
        // Outside an in-progress state, status polling takes over and supplies its own delay.
        if (!CompetitionUtils.isInProgress(uiState.value.gamesStatus)) {
            pollCompetitionStatus()
            return
        }
        // With no rounds, the comparison uses 1.
        val roundCount = selectionState.value.rounds.firstOrNull()?.number ?: 1
        val currentRound = currentTab()
        val lastGameWeek = uiState.value.competition?.lastGameWeek?.seasonId
        val seasonId = uiState.value.seasonId
        // Notifies only when the first round's number equals the selected tab and the
        // competition's last game week belongs to the loaded season. The channel has no buffer, so
        // send suspends until the UI collects the event.
        if (roundCount == currentRound && lastGameWeek == seasonId) eventChannel.send(LiveRefreshEvent)
        // Each call makes one check. The 30-second wait runs after the event, and another check
        // needs a new call.
        delay(timeMillis = 30000L)
    }

    suspend fun loadGamesBroadcasters(
        listOfGames: List<Game>,
        broadcasters: MutableList<Any>
    ) {
        val filteredGames = i4_2.x0(listOfGames)
        if (filteredGames.isEmpty()) return
        // A failure only clears isLoading and leaves broadcasters unchanged. An empty filtered
        // list skips the call entirely.
        when (val gamesByIdResult = getGamesBroadcastersUseCase.invoke(filteredGames)) {
            is Success -> broadcasters.addAll(gamesByIdResult.value)
            is Failure -> uiState.value = uiState.value.copy(isLoading = false)
        }
    }

    suspend fun loadGamesVideoResume(
        listOfGames: List<Game>,
        videoResumes: MutableList<Any>
    ) {
        val filteredGames = i4_2.y0(listOfGames)
        if (filteredGames.isEmpty()) return
        // Failures are handled as in loadGamesBroadcasters: only isLoading is cleared.
        when (val gamesByIdResult = getGamesVideoResumeUseCase.invoke(filteredGames)) {
            is Success -> videoResumes.addAll(gamesByIdResult.value)
            is Failure -> uiState.value = uiState.value.copy(isLoading = false)
        }
    }

    /**
     * Refresca/actualiza los datos de la competición.
     *
     * @param shouldRefreshTab Si se debe también refrescar el tab seleccionado
     * @param isSelectedTab Si se debe refrescar la data compleja de gameweek de todo el día de hoy
     */
    fun refreshCompetition(isSelectedTab: Boolean = false, shouldRefreshTab: Boolean = false) {
        viewModelScope.launch {
            // isLiteVersion is the inverse of isSelectedTab, and every call here is marked as a
            // refresh.
            loadCompetitionData(
                isLiteVersion = !isSelectedTab,
                isRefresh = true,
                refreshCurrentTab = shouldRefreshTab
            )
        }
    }

    /**
     * Carga la página de partidos según [gameWeekNumber].
     *
     * @param gameWeekNumber La nueva jornada a cargar
     * @param isSelectedTab  Si se debe refrescar también el tab seleccionado
     * @param refreshCurrentTab Si se debe refrescar la data compleja de gameweek de todo el día de hoy
     */
    fun refreshGamesByWeek(
        gameWeekNumber: Int,
        isSelectedTab: Boolean = false,
        refreshCurrentTab: Boolean = false
    ) {
        viewModelScope.launch {
            loadGamesByWeek(
                refreshCurrentTab = refreshCurrentTab,
                isSelectedTab = isSelectedTab,
                gameWeekNumber = gameWeekNumber
            )
        }
    }

    /**
     * Encuentra el índice al que saltar en la lista de partidos. Se busca, por este orden:
     * 1.- El primero de los partidos que devuelve [f_2.I].
     * 2.- Si no hay, el último partido en "FullTime".
     * 3.- Si no hay, el primer partido en "PreMatch"; si tampoco hay, el índice es 0.
     * Al índice se le suma la posición del grupo que contiene el partido y nunca supera el máximo.
     *
     * @param listOfGames Lista de partidos
     * @return El índice encontrado
     */
    fun findGamePosition(listOfGames: List<Game>): Int {
        val (groupedGames, games) = Pair(i4_2.R0(listOfGames), listOfGames)
        val roundCount = groupedGames.size
        val lastIndex = games.lastIndex
        // Upper bound for the returned index. Example: 10 games in 2 groups give lastIndex 9 and
        // max 2 - 1 + 9 = 10.
        val max = roundCount - 1 + lastIndex

        // Empty input or no groups always yields 0, and max is not used on that path.
        if (games.isEmpty() || roundCount == 0) {
            return 0
        }

        // -999 indica que aún no se ha encontrado ningún partido
        val liveGames = f_2.I(games)
        var index = if (liveGames.isEmpty()) {
            -999
        } else {
            games.indexOf(liveGames.sortedWith(compareBy<Game> { it.date }).first())
        }
        if (index == -999) {
            val fullTimeGames = games.filter { it.status == "FullTime" }
            index = if (fullTimeGames.isEmpty()) {
                -999
            } else {
                // Falls back to the latest FullTime game by date.
                games.indexOf(fullTimeGames.sortedWith(compareBy<Game> { it.date }).last())
            }
        }
        if (index == -999) {
            val preMatchGames = games.filter { it.status == "PreMatch" }
            index = if (preMatchGames.isEmpty()) {
                0
            } else {
                games.indexOf(preMatchGames.sortedWith(compareBy<Game> { it.date }).first())
            }
        }
        // Index 0 is returned as is, with no group offset, whether nothing matched or the chosen
        // game is first in the list.
        if (index == 0) return 0

        val itemIndex = if (roundCount > 1) {
            val game = games[index]
            val indexOfBlock = groupedGames.asIterable().indexOfFirst { (_, group) ->
                group.contains(game)
            }
            // Adds the position of the group that holds the game, so a game at index 5 in the
            // third group gives 5 + 2 = 7. If no group contains the game, indexOfFirst yields -1.
            index + indexOfBlock
        } else {
            // With a single group this adds 1, so index 3 becomes 4.
            index + roundCount
        }

        return if (itemIndex <= max) itemIndex else max
    }

    /**
     * Cancela el [Job] de actualización automática del estado, si existe.
     */
    fun stopStatusUpdates() {
        statusJob?.cancel()
    }

    /**
     * Avisa a la UI cuando el tab seleccionado corresponde a la jornada actual de la competición
     * y espera hasta la siguiente comprobación: 30 segundos o 30 minutos según el estado.
     */
    suspend fun pollCompetitionStatus() {
        val roundCount = selectionState.value.rounds.firstOrNull()?.number ?: 1
        val currentRound = currentTab()
        val lastGameWeek = uiState.value.competition?.lastGameWeek?.seasonId
        val seasonId = uiState.value.seasonId

        if (roundCount == currentRound && lastGameWeek == seasonId) eventChannel.send(StatusRefreshEvent)

        val shouldUpdate = CompetitionUtils.needsFrequentUpdate(uiState.value.gamesStatus)
        if (shouldUpdate) {
            delay(30000L)
        } else {
            delay(1800000L)
        }
    }

    /**
     * Inicia la actualización automática del estado de la competición.
     */
    fun startStatusUpdates() {
        // Each call overwrites statusJob, so stopStatusUpdates cancels only the most recently
        // started Job.
        statusJob = viewModelScope.launch { while (true) pollCompetitionStatus() }
    }

    /**
     * Obtiene los partidos de una jornada concreta y los añade a [listOfGames].
     * @param gameWeekNumber Número de jornada
     * @param listOfGames Lista donde se añaden los partidos
     */
    suspend fun fetchGamesByGameWeek(
        gameWeekNumber: Int,
        listOfGames: MutableList<Game>
    ) {
        when (val gamesResult = gamesByGameWeekUseCase.invoke(gameWeekNumber)) {
            is Success -> {
                val vo = gamesResult.value
                uiState.value = uiState.value.copy(lastUpdated = vo.timestamp)
                listOfGames.addAll(vo.games)
            }

            is Failure -> uiState.value = uiState.value.copy(isLoading = false)
        }
    }

    fun currentTab(): Int = selectedTab.intValue

    /**
     * Fuerza la recarga de toda la página de la competición.
     */
    fun reloadPage() {
        viewModelScope.launch { reloadCompetitionPage() }
    }

    /**
     * Actualiza el número del tab seleccionado y recarga su contenido.
     * @param index Número de tab a recargar
     */
    fun selectTab(index: Int) {
        // The favourite team is re-read from local storage on every tab selection, before the
        // index changes.
        updateFavouriteTeam()
        selectedTab.intValue = index
        // Selecting tab 37 runs a full competition refresh (isLiteVersion false) instead of
        // reloading only the tab.
        if (currentTab() == 37) {
            refreshCompetition(isSelectedTab = true)
        } else {
            viewModelScope.launch { reloadCompetitionTab() }
        }
    }

    /**
     * Actualiza el equipo favorito guardado en local.
     */
    fun updateFavouriteTeam() {
        favouriteTeamState.value = FavouriteTeamState(team = getLocalFavouriteTeamUseCase())
    }
}
