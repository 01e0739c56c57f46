/*
 * Holds the state behind a competition match list and keeps it refreshed. fetchFirstPage,
 * fetchNextPage and loadMatchCount each add fetched matches to a list the caller passes in, and
 * they write loading flags into uiState when a fetch fails. checkRefreshDue and runRefreshLoop may
 * send an event through eventChannel and then wait 30 seconds or 30 minutes. pickInitialIndex
 * turns the loaded matches into a starting pager position. All work is launched in viewModelScope,
 * and the polling job is also kept in collectJob so it can be cancelled early.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompetitionScreen(
    val homeRepository: HomeRepository2,
    val competitionRepository: CompetitionDataSource,
    val matchRepository: LiveRepository,
    val standingsRepository: FlowEmitter,
    val preferenceStore: GuestProfile,
    val teamPreferences: PrefsHolder,
    val matchesFetcher: ReviewTriggerManager,
    val scheduleRepository: Navigator,
    val analyticsTracker: AnalyticsTracker,
    val clock: MatchesFetcher,
    val preferences: PageFetcher,
    val pageFetcher: ScheduleSource,
    val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * Set by startPolling and cancelled by cancelCollectJob; while it is null, cancelling does
     * nothing.
     */
    var collectJob: Job? = null
    var started = false
    var lastRefreshMillis = 0L
    var nextRefreshMillis = 0L
    val pageCounter = mutableIntStateOf(0)
    val retryCounter = mutableIntStateOf(0)
    val errorState = mutableStateOf<ValueError?>(null)
    val messageState = mutableStateOf("")
    val uiState = MutableStateFlow(PageState())
    val pagerState = MutableStateFlow(ListState(initialPage = 3, isLoading = false))
    val eventState = MutableStateFlow(FavouriteTeamState())
    val menuState = MutableStateFlow(ErrorState(null))
    val competitionIdState = MutableStateFlow(preferences.getString("COMPETITION_ID"))
    /**
     * Refers to the same MutableStateFlow instance as competitionIdState, so a write through
     * either name is seen through both.
     */
    val competitionId = competitionIdState
    /**
     * Uses the default capacity, which makes this a rendezvous channel: each send in the refresh
     * methods suspends until a collector of eventFlow receives the event, and receiveAsFlow hands
     * each event to only one collector.
     */
    val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Returns 0 for an empty list. Otherwise it picks a match and converts its list index into a
     * pager index that also counts the date headers.
     */
    fun pickInitialIndex(matches: List<CompetitionContext>): Int {
        val dateGroups = MatchUiHelpers2.groupByDate(matches)
        // Counts date headers plus matches, minus one, giving the last valid pager index; two date
        // groups holding three matches give 1 + 2 = 3.
        val pageCount = dateGroups.size - 1 + (matches.size - 1)
        when {
            matches.isEmpty() || dateGroups.isEmpty() -> return 0
        }
        // -999 marks "no candidate found yet"
        val live = liveMatches(matches)
        // Prefers the earliest live match, then the latest FullTime match, then the earliest
        // PreMatch match, and falls back to 0. indexOf returns the first equal element.
        var index2 = when {
            live.isEmpty() -> -999
            else -> matches.indexOf(live.sortedWith(compareBy { it.date }).first())
        }
        if (index2 == -999) {
            val finished = matches.filter { it.status == "FullTime" }
            index2 = when {
                finished.isEmpty() -> -999
                else -> matches.indexOf(finished.sortedWith(compareBy { it.date }).last())
            }
        }
        if (index2 == -999) {
            val upcoming = matches.filter { it.status == "PreMatch" }
            index2 = when {
                upcoming.isEmpty() -> 0
                else -> matches.indexOf(upcoming.sortedWith(compareBy { it.date }).first())
            }
        }
        when {
            // Index 0 is returned without any header shift.
            index2 == 0 -> return index2
        }
        val pageIndex = when {
            dateGroups.size > 1 -> {
                val series = matches[index2]
                // Shift by the number of date headers that precede the match's group
                val positionInGroup = dateGroups.entries.indexOfFirst { it.value.contains(series) }
                index2.plus(positionInGroup)
            }

            else -> index2.plus(dateGroups.size)
        }
        // Caps the result at pageCount. With groups {A:[m0,m1], B:[m2]} and m2 live, the shift
        // gives 2 + 1 = 3, which is kept because it equals the cap of 3.
        return when {
            pageIndex <= pageCount -> pageIndex
            else -> pageCount
        }
    }

    fun cancelCollectJob() {
        collectJob?.cancel()
    }

    suspend fun runRefreshLoop() {
        // Falls back to 1 when the pager has no items, so an empty pager matches only when
        // pageCounter is 1.
        val id = pagerState.value.items.firstOrNull()?.id ?: 1
        val week = pageCounter.intValue
        val leagueId = uiState.value.league?.match?.id
        val selectedMatchId = uiState.value.selectedMatchId
        when {
            // The event is sent only when both pairs match, and the send suspends until it is
            // collected.
            id == week && leagueId == selectedMatchId -> eventChannel.send(UpdateError)
        }
        val matches = uiState.value.matches
        when {
            // Waits 30 minutes when anyPreMatchWithinHour returns false, and 30 seconds otherwise.
            !anyPreMatchWithinHour(matches) -> delay(1800000L)
            else -> delay(30000L)
        }
    }

    suspend fun checkRefreshDue() {
        val matches = uiState.value.matches
        when {
            // When a match is in progress, this applies the same id check as runRefreshLoop but
            // sends UiEventSubmit and always waits 30 seconds.
            anyInProgress(matches) -> {
                val id = pagerState.value.items.firstOrNull()?.id ?: 1
                val week = pageCounter.intValue
                val leagueId = uiState.value.league?.match?.id
                val selectedMatchId = uiState.value.selectedMatchId
                when {
                    id == week && leagueId == selectedMatchId -> eventChannel.send(UiEventSubmit)
                }
                delay(30000L)
            }

            else -> runRefreshLoop()
        }
    }

    fun startPolling() {
        collectJob = viewModelScope.launch(block = CompetitionScreenState3(this, null, 0.toByte()))
    }

    suspend fun fetchFirstPage(
        matches: List<CompetitionContext>,
        combined: MutableList<CompetitionContext>
    ) {
        val ids = MatchUiHelpers2.getActiveMatchIds(matches)
        when {
            ids.isEmpty() -> return
        }
        // An empty id list returns early, so neither combined nor uiState changes.
        when (val result = matchesFetcher.getMatches(ids)) {
            is Success -> {
                combined.addAll(result.value)
            }

            is Failure -> {
                // On failure, combined keeps whatever it already held and only the loading flag is
                // cleared.
                uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    suspend fun loadMatchCount(
        weekNumber: Int,
        combined: MutableList<CompetitionContext>
    ): Boolean = when (val result = standingsRepository.getGameWeekGames(weekNumber)) {
        is Success -> {
            val gameWeekGames = result.value
            // Copies the response's total into lastUpdateMillis.
            uiState.update { it.copy(lastUpdateMillis = gameWeekGames.total) }
            combined.addAll(gameWeekGames.games)
            true
        }

        is Failure -> {
            // Returns false after clearing isLoading and hasMore, so the caller can tell that no
            // games were added.
            uiState.update { it.copy(isLoading = false, hasMore = false) }
            false
        }
    }

    fun refresh(showLoading: Boolean = false, forceRefresh: Boolean = false) {
        // Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = CompetitionScreenStateInit(showLoading, this, forceRefresh, null))
    }

    fun loadPageAt(pageIndex: Int, showLoading: Boolean = false, forceRefresh: Boolean = false) {
        viewModelScope.launch(block = MatchStateRefreshManager3(showLoading, this, forceRefresh, pageIndex, null))
    }

    fun reload() {
        viewModelScope.launch(block = CompetitionScreenReload(this, null, 0.toByte()))
    }

    fun onCompetitionSelected(
        weekNumber: Int
    ) {
        started = true
        // The cast requires getFavouriteTeam to return a non-null TeamSpec; any other value throws
        // here, before pageCounter is updated.
        val newEventState = FavouriteTeamState(favouriteTeam = teamPreferences.getFavouriteTeam() as TeamSpec)
        eventState.value = newEventState
        pageCounter.intValue = weekNumber
        when {
            // Week 37 calls refresh with the loading indicator shown; any other week launches
            // LiveMatchesRefresh instead.
            pageCounter.intValue == 37 -> refresh(true)
            else -> viewModelScope.launch(block = LiveMatchesRefresh(this, null))
        }
        // Launched on every call, whichever branch ran above.
        viewModelScope.launch(block = CurrentMatchIdRefresh(this, null, 21.toByte()))
    }

    suspend fun fetchNextPage(
        matches: List<CompetitionContext>,
        combined: MutableList<CompetitionContext>
    ) {
        // Works like fetchFirstPage, but uses full-time match ids and fetches them through
        // scheduleRepository.
        val ids = MatchUiHelpers2.getFullTimeMatchIds(matches)
        when {
            ids.isEmpty() -> return
        }
        when (val result = scheduleRepository.getMatches(ids)) {
            is Success -> {
                combined.addAll(result.value)
            }

            is Failure -> {
                uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
