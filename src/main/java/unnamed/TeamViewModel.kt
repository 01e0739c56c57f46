/*
 * Holds a team screen's state flows for tabs, highlights, games, stats, transfers and details.
 * Loading work starts in viewModelScope through task objects that receive this view model. The
 * team id is read from the key-value store once, at construction. launchSync keeps its job so that
 * cancelJob can stop it, while jobs from loadTeamData are not kept. fetchAndCollect gathers team
 * data for full-time matches into a list owned by the caller.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TeamViewModel(
    private val teamService: HomeRepository2,
    private val memberRepository: TeamMemberRepository,
    private val inviteRepository: TeamInviteRepository,
    private val roleRepository: TeamRoleRepository,
    private val permissionRepository: TeamPermissionRepository,
    private val billingRepository: TeamBillingRepository,
    private val analyticsTracker: TeamAnalyticsTracker,
    private val teamApi: TeamApi,
    fixtureRepository: FixtureRepository,
    favouriteTeamFlowProvider: FavouriteTeamFlowProvider,
    private val settingsStore: TeamSettingsStore,
    private val sessionManager: TeamSessionManager,
    private val keyValueStore: TeamKeyValueStore,
    guestProfile: GuestProfile?,
) : ViewModel() {
    private val _teamId = MutableStateFlow<String?>(keyValueStore.get("TEAM_ID_KEY"))
    /**
     * This exposes the mutable flow itself, so callers outside the class can also write the team
     * id.
     */
    val teamId = _teamId
    private var syncJob: Job? = null
    private var lastFetchTime: Long = 0L
    val teamState = MutableStateFlow(
        TeamState(false, TeamTab.RESULTS, TeamTab.FIXTURES, emptyList(), false, false, false, false)
    )
    private var lastRefreshTime: Long = 0L
    val highlightState = MutableStateFlow(TeamHighlightState(false, null, null))
    val gamesState = MutableStateFlow(
        TeamGamesState(false, false, emptyList(), emptyList(), emptyList(), null)
    )
    val statsState = MutableStateFlow(TeamStatsState(emptyList(), false))
    val transfersState = MutableStateFlow(UiStateTeamPlayerTransfers())
    val detailsState = MutableStateFlow(TeamDetailsState(null, null))

    fun loadTeamData(index: Int, first: Boolean = false, second: Boolean = false, third: Boolean = false) {
        // The flags are passed to TeamLoadTask in a different order from this method's parameters:
        // third comes before first and second.
        viewModelScope.launch(block = TeamLoadTask(this, third, first, second, index))
    }

    fun launchSync() {
        // Each call overwrites syncJob without cancelling the earlier job, so only the latest job
        // can be cancelled.
        syncJob = viewModelScope.launch(block = BackgroundTask(this, 11))
    }

    /**
     * syncJob is not cleared afterwards, so a repeated call cancels the same job again.
     */
    fun cancelJob() {
        val job = syncJob
        if (job != null) {
            job.cancel()
        }
    }

    suspend fun fetchAndCollect(
        list: List<Any>,
        collected: MutableList<Any>
    ) {
        // An empty id list skips the network call and leaves both collected and gamesState
        // unchanged.
        val matchIds = getFullTimeMatchIds(list)

        if (matchIds.isNotEmpty()) {
            val result = teamApi.fetchTeams(matchIds)

            if (result is Success<*>) {
                // This appends rather than replaces, so results build up across calls that share
                // the same list.
                collected.addAll(result.value as List<Any>)
            } else {
                // Any result other than Success or Failure throws. A Failure only turns off the
                // games loading flag and adds nothing to collected.
                if (result !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                gamesState.update {
                    it.copy(isLoading = false)
                }
            }
        }

    }
}
