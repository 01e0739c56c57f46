/*
 * Runs one refresh pass for a match against either a CompetitionScreen or a StoryPlayerViewModel.
 * Each phase starts an async job on the given scope, joins it, then writes the filled lists into
 * the target's _uiState through update. The competition path loads a first page, may run the
 * refresh loop, then fetches the next page. The story path loads match details, then lines, then
 * items.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiveMatchUpdater private constructor(
    private val competitionScreen: CompetitionScreen?,
    private val storyViewModel: StoryPlayerViewModel?,
    private val isInitial: Boolean,
    private val isLive: Boolean,
    private val matchId: Int
) : suspend CoroutineScope.() -> Unit {

    /**
     * Exactly one of competitionScreen and storyViewModel is set, because each public constructor
     * passes null for the other; invoke relies on this.
     */
    constructor(isInitial: Boolean, competitionScreen: CompetitionScreen, isLive: Boolean, matchId: Int) :
        this(competitionScreen, null, isInitial, isLive, matchId)

    constructor(storyViewModel: StoryPlayerViewModel, isInitial: Boolean, isLive: Boolean, matchId: Int) :
        this(null, storyViewModel, isInitial, isLive, matchId)

    override suspend fun invoke(scope: CoroutineScope) {
        if (competitionScreen != null) {
            runCompetition(competitionScreen, scope)
        } else {
            runStory(storyViewModel!!, scope)
        }
    }

    private suspend fun runCompetition(screen: CompetitionScreen, scope: CoroutineScope) {
        val state = screen._uiState

        // A non-initial call whose lastUpdate is not past only restarts polling and returns,
        // skipping every fetch; a null lastUpdate is read as 0.
        if (!isInitial) {
            val endMillis = state.value.lastUpdate ?: 0L
            if (!isPast(endMillis)) {
                screen.cancelCollectJob()
                screen.startPolling()
                return
            }
        }

        val lines = ArrayList<Any>()
        val batch = ArrayList<Any>()
        val fetched = ArrayList<Any>()

        // Records this call's flags and match id before loading; the later updates reset both
        // flags to false.
        state.update { it.copy(isInitial = isInitial, isLive = isLive, matchId = matchId) }

        val initialJob = scope.async {
            screen.fetchInitialPage(matchId, fetched)
        }
        initialJob.join()
        // After join the job has finished, so await returns the Boolean from fetchInitialPage
        // without suspending, and polling restarts only after the state is written.
        if (initialJob.isCompleted) {
            val loaded = initialJob.await()
            // Keep the previous page when a non-forced load failed
            state.update {
                it.copy(
                    isInitial = false,
                    isLive = false,
                    fetched = if (!loaded && !isInitial) it.fetched else fetched
                )
            }
            screen.cancelCollectJob()
            screen.startPolling()
        }

        // A forced update always refreshes; otherwise only once the refresh interval has passed
        val refreshDue = isInitial ||
            isPastWithOffset(state.value.endMillis ?: 0L, screen.lastRefreshMillis)
        if (refreshDue) {
            val refreshJob = scope.async {
                screen.runRefreshLoop(fetched, lines)
            }
            refreshJob.join()
            if (refreshJob.isCompleted) {
                // Lines and endMillis are written together, and only once the refresh loop has
                // finished.
                state.update { it.copy(lines = lines, endMillis = com.appsflyer.internal.e.a()) }
            }
        }

        // The next page is fetched only when this check passes; otherwise the pass ends here and
        // batch is never published.
        if (!isPastWithOffset(0L, screen.nextPageRefreshMillis)) {
            return
        }

        val nextJob = scope.async {
            screen.fetchNextPage(fetched, batch)
        }
        nextJob.join()
        if (nextJob.isCompleted) {
            state.update { it.copy(isInitial = false, isLive = false, batch = batch) }
        }
    }

    private suspend fun runStory(viewModel: StoryPlayerViewModel, scope: CoroutineScope) {
        val state = viewModel._uiState

        // isLoading mirrors isLive until the match load finishes, when it is set back to false.
        state.update { it.copy(isLoading = isLive) }

        // Stays emptyMatchDetails unless loadMatch returns, and the items fetch at the end reads
        // whichever value it holds.
        var match: MatchDetails = emptyMatchDetails
        val lines = ArrayList<Any>()
        val items = ArrayList<Any>()

        val matchJob = scope.async {
            match = viewModel.loadMatch(matchId, isLive)
        }
        matchJob.join()
        if (matchJob.isCompleted) {
            state.update { it.copy(isLoading = false, match = match) }
            val statusCode = match.status.code
            // Status code 1 or 2 in SecondHalf or FullTime, on a followed match with a non-empty
            // eventKey, triggers onMatchFinished; for example, code 2 at FullTime qualifies and
            // code 3 never does.
            if ((statusCode == 1 || statusCode == 2) &&
                (match.period.equals("SecondHalf") || match.period.equals("FullTime"))
            ) {
                if (match.isFollowed && !match.eventKey.equals("")) {
                    val eventKey = match.eventKey
                    // Launched in viewModelScope, so this pass does not wait for onMatchFinished
                    // before going on to the lines fetch.
                    viewModel.viewModelScope.launch {
                        viewModel.onMatchFinished(eventKey)
                    }
                }
            }
            if (isInitial) {
                viewModel.onInitialLoaded()
            }
        }

        // Lines and items each have their own timestamp and interval, so either fetch can be
        // skipped on its own; a null timestamp counts as 0.
        val linesUpdatedAt = state.value.linesUpdatedAt ?: 0L
        if (isPastWithOffset(linesUpdatedAt, viewModel.linesRefreshMillis)) {
            val linesJob = scope.async {
                viewModel.fetchLines(matchId, lines)
            }
            linesJob.join()
            if (linesJob.isCompleted) {
                state.update { it.copy(lines = lines, linesUpdatedAt = com.appsflyer.internal.e.a()) }
            }
        }

        val itemsUpdatedAt = state.value.itemsUpdatedAt ?: 0L
        if (!isPastWithOffset(itemsUpdatedAt, viewModel.itemsRefreshMillis)) {
            return
        }

        val itemsJob = scope.async {
            viewModel.fetchItems(match, items)
        }
        itemsJob.join()
        if (itemsJob.isCompleted) {
            // The new itemsUpdatedAt stamp is what the next pass compares against
            // itemsRefreshMillis.
            state.update { it.copy(items = items, itemsUpdatedAt = com.appsflyer.internal.e.a()) }
        }
    }
}
