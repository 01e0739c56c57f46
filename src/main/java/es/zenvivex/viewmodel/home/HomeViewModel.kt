/*
 * Backs the home screen. Each part of the screen reads its own StateFlow, while one-shot requests
 * leave through two Channels exposed as flows. The init block marks the home, matches, filters,
 * loading, favourites-loading and games states as loading before any data arrives. Public methods
 * then launch use-case calls in viewModelScope, and their results replace those states. The
 * favourite-team path saves the team locally, emits a consent request, and only then re-reads the
 * stored team into favouriteTeamState.
 */
package es.zenvivex.viewmodel.home

import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.GamesByGameWeekUseCase
import ar.GetGamesBroadcastersUseCase
import cr.GetFavouriteMatchesUseCase
import cr.GetHomeDataUseCase
import cr.GetHomeMatchesUseCase
import cr.GetHomeSharedDataUseCase
import dq.Team
import es.zenvivex.domain.model.channels.GamesBroadcasters as GameBroadcaster
import es.zenvivex.domain.model.widget.WidgetMatch
import er.GetMediaFiltersUseCase
import gp.OnboardingPreferences
import gu.FavouriteTeamState
import i9.Failure
import i9.Success
import ir.GetLocalRouteUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kv.SetUserConsentsRequest
import lr.GetFavouriteTeamsUseCase
import lv.GamesUiState
import ov.CompetitionUiState
import ov.CompetitionsUiState
import ov.FiltersUiState
import ov.HomeUiState
import ov.LoadingUiState
import ov.MatchesUiState
import wq.GetCompetitionsUseCase
import xq.GetStandingsUseCase
import yq.GetLocalFavouriteTeamFlowUseCase
import yq.GetLocalFavouriteTeamUseCase
import yq.PostFavouriteTeamUseCase
import yq.SaveFavouriteTeamUseCase

class HomeViewModel(
    private val getLocalRouteUseCase: GetLocalRouteUseCase,
    private val getHomeDataUseCase: GetHomeDataUseCase,
    private val getHomeSharedDataUseCase: GetHomeSharedDataUseCase,
    private val getMediaFiltersUseCase: GetMediaFiltersUseCase,
    private val getCompetitionsUseCase: GetCompetitionsUseCase,
    private val gamesByGameWeekUseCase: GamesByGameWeekUseCase,
    private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    private val getLocalFavouriteTeamFlowUseCase: GetLocalFavouriteTeamFlowUseCase,
    private val getFavouriteTeamsUseCase: GetFavouriteTeamsUseCase,
    private val saveFavouriteTeamUseCase: SaveFavouriteTeamUseCase,
    private val postFavouriteTeamUseCase: PostFavouriteTeamUseCase,
    private val getGamesBroadcastersUseCase: GetGamesBroadcastersUseCase,
    private val getStandingsUseCase: GetStandingsUseCase,
    private val getHomeMatchesUseCase: GetHomeMatchesUseCase,
    private val getFavouriteMatchesUseCase: GetFavouriteMatchesUseCase,
    private val onboardingPreferences: OnboardingPreferences,
    private val sharedPreferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * A Compose State rather than a StateFlow, so composables can read it directly, while the
     * public property stays read-only.
     */
    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> get() = _isLoading

    /**
     * Each private MutableStateFlow is exposed through a read-only StateFlow getter, so only this
     * class can replace a state.
     */
    private val _homeUiState = MutableStateFlow<HomeUiState>(HomeUiState())
    val homeUiState: StateFlow<HomeUiState> get() = _homeUiState

    private val _matchesUiState = MutableStateFlow<MatchesUiState>(MatchesUiState())
    val matchesUiState: StateFlow<MatchesUiState> get() = _matchesUiState

    private val _filtersUiState = MutableStateFlow<FiltersUiState>(FiltersUiState())
    val filtersUiState: StateFlow<FiltersUiState> get() = _filtersUiState

    /**
     * Starts with an empty list, and loadCompetitionState replaces it only after a successful
     * fetch.
     */
    private val _competitionUiState = MutableStateFlow<CompetitionUiState>(CompetitionUiState(emptyList()))
    val competitionUiState: StateFlow<CompetitionUiState> get() = _competitionUiState

    private val _loadingUiState = MutableStateFlow<LoadingUiState>(LoadingUiState())
    val loadingUiState: StateFlow<LoadingUiState> get() = _loadingUiState

    private val _favouritesLoadingState = MutableStateFlow<LoadingUiState>(LoadingUiState())
    val favouritesLoadingState: StateFlow<LoadingUiState> get() = _favouritesLoadingState

    private val _competitionsUiState = MutableStateFlow<CompetitionsUiState>(CompetitionsUiState(emptyList()))
    val competitionsUiState: StateFlow<CompetitionsUiState> get() = _competitionsUiState

    private val _favouriteTeamState = MutableStateFlow<FavouriteTeamState>(FavouriteTeamState())
    val favouriteTeamState: StateFlow<FavouriteTeamState> get() = _favouriteTeamState

    private val _gamesUiState = MutableStateFlow<GamesUiState>(GamesUiState())
    /**
     * Rendezvous channel: send suspends until a collector of userActionsFlow takes the request,
     * and receiveAsFlow hands each request to only one collector.
     */
    private val _userActions = Channel<SetUserConsentsRequest>()
    val userActionsFlow = _userActions.receiveAsFlow()
    val gamesUiState: StateFlow<GamesUiState> get() = _gamesUiState

    /**
     * Same delivery as _userActions: each navigation event reaches a single collector and is not
     * replayed to later ones.
     */
    private val _navigationEvents = Channel<HomeNavigationEvent>()
    val navigationEventsFlow = _navigationEvents.receiveAsFlow()

    private var pendingJob: Job? = null

    /**
     * Loading flags are raised here so the first frame shows loading. The competition,
     * competitions and favourite-team states keep their initial values.
     */
    init {
        _homeUiState.value = HomeUiState(isLoading = true)
        _matchesUiState.value = MatchesUiState(isLoading = true)
        _filtersUiState.value = FiltersUiState(isLoading = true)
        _loadingUiState.value = LoadingUiState(isLoading = true)
        _favouritesLoadingState.value = LoadingUiState(isLoading = true)
        _gamesUiState.value = GamesUiState(isLoading = true)
    }

    // Adds the broadcasters of the given games to the target list, if any could be fetched.
    private suspend fun collectBroadcasters(
        matches: List<WidgetMatch>,
        broadcasters: MutableList<GameBroadcaster>
    ) {
        // Two matches with ids 7 and 9 give [7, 9] and one broadcaster request. No matches give an
        // empty list, so the method returns before any request is made.
        val externalIds = matches.map { it.id }
        if (externalIds.isEmpty()) return
        val result = getGamesBroadcastersUseCase.invoke(externalIds)
        // On Failure the target list is left as it was, so callers cannot tell a failed fetch from
        // games with no broadcasters.
        if (result is Success) {
            broadcasters.addAll(result.data)
        }
    }

    /**
     * Order matters: the team is saved before updateFavouriteTeamState re-reads local storage.
     * Because send suspends until the consent request is collected, the state refresh also waits
     * for a collector of userActionsFlow.
     */
    private suspend fun persistFavouriteTeam(team: Team) {
        saveFavouriteTeamUseCase(team)
        _userActions.send(SetUserConsentsRequest(team.id))
        updateFavouriteTeamState()
    }

    /**
     * Reads the stored favourite synchronously and wraps it, replacing the whole state rather than
     * merging into it.
     */
    private fun updateFavouriteTeamState() {
        _favouriteTeamState.value = FavouriteTeamState(getLocalFavouriteTeamUseCase())
    }

    fun loadCompetition(competitionId: Int) {
        viewModelScope.launch {
            loadCompetitionState(competitionId)
        }
    }

    /** The competition with that id, of the competitions in the session's language. */
    private suspend fun loadCompetitionState(competitionId: Int) {
        // Fetches every competition and keeps those with a matching id. An unknown id gives an
        // empty list, and a failed fetch leaves the previous state untouched.
        val result = getCompetitionsUseCase()
        if (result is Success) {
            _competitionUiState.value = CompetitionUiState(result.data.filter { it.id == competitionId })
        }
    }

    /** Loads the home's shared content (latest news and videos) into homeUiState. */
    fun loadHomeSharedData() {
        viewModelScope.launch {
            // On Success a fresh HomeUiState is built, so every field other than sharedData goes
            // back to its default, including the loading flag set in init. On Failure the last
            // shared data is kept and the error is added.
            _homeUiState.value = when (val result = getHomeSharedDataUseCase()) {
                is Success -> HomeUiState(sharedData = result.data)
                is Failure -> HomeUiState(sharedData = _homeUiState.value.sharedData, errorInfo = result.error)
            }
        }
    }

    fun saveCompetitionTab(competitionId: Int, scrollToTab: String) {
        // Both keys are written in one edit block, which androidx applies asynchronously by
        // default, so readers see the pair together.
        sharedPreferences.edit {
            putInt(PARAM_COMPETITION_ID, competitionId)
            putString(PARAM_SCROLL_TO_TAB, scrollToTab)
        }
    }

    /**
     * Starts at 0L and is public and writable, so code outside the class can set it.
     */
    var lastRefreshTime: Long = 0L

    companion object {
        /**
         * Keys under which saveCompetitionTab stores the selected competition and tab.
         */
        const val PARAM_COMPETITION_ID = "param_competition_id"
        const val PARAM_SCROLL_TO_TAB = "param_scroll_to_tab"
    }
}
