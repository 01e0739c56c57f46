/*
 * A ViewModel that runs its injected sources and publishes the results through uiState. Each load
 * method calls one source's execute and returns the value on Success or null on Failure. When
 * updateMainState is true, it also copies that value into a single field of the current PageState
 * through update, so loads that finish in any order each change only their own field. The two
 * fetch...Local methods read repository items directly and return EmptyArgs.EMPTY on Failure
 * instead of null. All loads are suspend functions, so callers must run them from a coroutine.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class PlayerStatsRepository(
    private val getSquadUseCase: PlayerSource,
    private val playerProfileUseCase: RosterSource,
    private val matchesUseCase: Holder,
    private val getRankingUseCase: RankingSource,
    analyticsTracker: AnalyticsTracker,
    friendlyMessageResolver: Reporter,
    private val getFeedVideosUseCase: VideoRepository,
    sessionManager: SessionManager3,
    private val getFeaturedVideosUseCase: CompetitionSource,
    private val getPlayerHighlightsUseCase: StatsSource,
    private val getPlayerInfoUseCase: SeasonSource,
    private val getRecommendedPlayersUseCase: PageSource,
    private val getSeasonMatchesUseCase: SyncSource
) : ViewModel() {

    /**
     * receiveAsFlow hands each event to only one collector, and this channel has no buffer, so a
     * sender suspends until the event is received.
     */
    private val _pendingEvents = Channel<PlayerLocationData>()
    val pendingEvents = _pendingEvents.receiveAsFlow()

    /**
     * Kept writable here and exposed only as the read-only uiState below.
     */
    private val _uiState = FlowFactory.createState(PageState())
    val uiState: StateFlow<PageState> = _uiState

    private val _errorState = FlowFactory.createState(FavouriteTeamState())
    val errorState: StateFlow<FavouriteTeamState> = _errorState

    /**
     * Replaces the initial state with a loading one, so collectors see loading before any load
     * finishes.
     */
    init {
        _uiState.value = PageState(isLoading = true)
    }

    suspend fun loadSortedPlayers(updateMainState: Boolean): List<BooleanPool>? {
        return when (val result = getSeasonMatchesUseCase.execute()) {
            is Success -> {
                // Sorts by squadNumber with nulls at the end, for example 10, null, 3 becomes 3,
                // 10, null.
                val sortedPlayers = result.value.sortedWith(
                    Comparator.comparing(
                        BooleanPool::squadNumber,
                        Comparator.nullsLast(Comparator.naturalOrder())
                    )
                )

                // With false, the caller gets the sorted list but uiState keeps its previous
                // scheduleEvents.
                if (updateMainState) {
                    _uiState.update { currentState ->
                        currentState.copy(scheduleEvents = sortedPlayers)
                    }
                }

                sortedPlayers
            }
            is Failure -> null
        }
    }

    /**
     * Unlike the other loads, this one always writes selectedItemId on success, because it has no
     * updateMainState flag.
     */
    suspend fun loadSelectedPlayer(): FanUserInfo? {
        return when (val result = playerProfileUseCase.execute()) {
            is Success -> {
                _uiState.update { currentState ->
                    currentState.copy(selectedItemId = result.value)
                }
                result.value
            }
            is Failure -> null
        }
    }

    suspend fun fetchPlayersLocal(): List<TeamInfo> {
        // Skips the source's execute and reads its repository directly, and the result is cast to
        // List<TeamInfo>.
        return when (val playersResult = getRankingUseCase.repository.getItems()) {
            is Success -> playersResult.value as List<TeamInfo>
            is Failure -> EmptyArgs.EMPTY
        }
    }

    suspend fun loadTeams(updateMainState: Boolean): List<Team>? {
        return when (val result = getPlayerInfoUseCase.execute()) {
            is Success -> {
                if (updateMainState) {
                    _uiState.update { currentState ->
                        currentState.copy(currentUser = result.value)
                    }
                }
                result.value
            }
            is Failure -> null
        }
    }

    /**
     * Mirrors fetchPlayersLocal but reads getRawItems from a different source.
     */
    suspend fun fetchRawPlayersLocal(): List<TeamInfo> {
        return when (val rawPlayersResult = matchesUseCase.repository.getRawItems()) {
            is Success -> rawPlayersResult.value as List<TeamInfo>
            is Failure -> EmptyArgs.EMPTY
        }
    }

    suspend fun loadActivePlayers(updateMainState: Boolean): List<TeamInfo>? {
        return when (val result = getRecommendedPlayersUseCase.execute()) {
            is Success -> {
                // Keeps only "Activo" or "EnSorteo" items. sortedWith is stable, so the later
                // boost sort sets the order and the name sort only breaks ties. For example, A
                // with boost 2, B with boost 1 and C with boost 1 become B, C, A, and take(3)
                // keeps at most three.
                val availablePlayers = result.value.filter {
                    (it.status == "Activo" || it.status == "EnSorteo")
                }
                    .sortedWith(Comparator.comparing(TeamInfo::name))
                    .sortedWith(Comparator.comparing(TeamInfo::boost))
                    .take(3)

                if (updateMainState) {
                    _uiState.update { currentState ->
                        currentState.copy(featuredPlayers = availablePlayers)
                    }
                }

                availablePlayers
            }
            is Failure -> null
        }
    }

    /**
     * Publishes the source's list unchanged as mediaCenterFeed.
     */
    suspend fun loadRankings(updateMainState: Boolean): List<Team>? {
        return when (val result = getPlayerHighlightsUseCase.execute()) {
            is Success -> {
                val feed = result.value

                if (updateMainState) {
                    _uiState.update { currentState ->
                        currentState.copy(mediaCenterFeed = feed)
                    }
                }

                feed
            }
            is Failure -> null
        }
    }

    /**
     * Publishes the source's list unchanged as featuredEvents.
     */
    suspend fun loadCompetitions(updateMainState: Boolean): List<Team>? {
        return when (val result = getFeaturedVideosUseCase.execute()) {
            is Success -> {
                val events = result.value

                if (updateMainState) {
                    _uiState.update { currentState ->
                        currentState.copy(featuredEvents = events)
                    }
                }

                events
            }
            is Failure -> null
        }
    }
}
