/*
 * Refreshes the home screen state in three stale-checked stages: live matches, the favourite
 * team's matches, and the team list. After these it starts a follow-up job. A team is awaited
 * first, each fetched list is written into uiState, and the matches gathered by the first two
 * stages feed the team-list stage.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.syncState(viewModel: HomeViewModel, forceRefresh: Boolean) {
    val uiState = viewModel.uiState

    // The team lookup runs in its own coroutine and is awaited before any fetch, because the
    // favourites stage needs its id.
    val team = UiHelpers2.launchCoroutine(this, null, InitLambda(viewModel, null, 4), 3).await() as Team?
    val teams = ArrayList<Competition>()
    val liveMatches = ArrayList<MatchSection>()
    val favouriteMatches = ArrayList<Match>()
    if (ListUtils.isPast(uiState.value.liveMatchesFetchedAt)) {
        uiState.update { it.copy(isLoading = forceRefresh) }
        // A Success or Failure outcome is expected; any other outcome calls Unreachable.fail and
        // returns before the later stages and the follow-up job.
        val cu = viewModel.liveMatchesSource.execute(1) as Outcome<*>
        if (cu is Outcome.Success) {
            val response = cu.data as ResponseA
            liveMatches.addAll(response.items)
            uiState.update {
                it.copy(
                    isLoading = false,
                    matches = liveMatches,
                    totalLiveMatches = response.total
                )
            }
        } else {
            if (cu !is Outcome.Failure) {
                Unreachable.fail()
                return
            }
            val error = cu.error
            // On failure the state is replaced, not copied, so every field except isLoading and
            // errorInfo takes HomeUiState's defaults.
            uiState.value = HomeUiState(isLoading = false, errorInfo = error)
        }
    }
    // forceRefresh bypasses the staleness check only in this stage; the live-matches stage uses it
    // just for isLoading.
    if (ListUtils.isPast(uiState.value.favouriteMatchesFetchedAt) || forceRefresh) {
        uiState.update { it.copy(isLoading = forceRefresh) }
        if (team != null) {
            val id = team.id
            val cu = viewModel.favouriteMatchesSource.execute(id.toString()) as Outcome<*>
            if (cu is Outcome.Success) {
                val response = cu.data as FavouriteMatchesResponse
                favouriteMatches.addAll(response.items)
                uiState.update {
                    it.copy(
                        isLoading = false,
                        permanentLiveMatches = favouriteMatches,
                        totalPermanentLiveMatches = response.total
                    )
                }
            } else {
                if (cu !is Outcome.Failure) {
                    Unreachable.fail()
                    return
                }
                val error = cu.error
                uiState.update {
                    it.copy(
                        isLoading = false,
                        errorInfo = error
                    )
                }
            }
        }
    }
    if (ListUtils.isPastWithOffset(uiState.value.lastTeamsFetchTimeMillis, viewModel.teamsRefreshInterval)) {
        // liveMatches and favouriteMatches are filled only by fetches made in this call, so a
        // stage skipped as fresh adds nothing. For example, two sections of 3 matches plus 2
        // favourites give 8 entries.
        val allMatches = ArrayList<Any?>()
        val sectionMatches = ArrayList<Any?>()
        val iterator = liveMatches.iterator()
        while (iterator.hasNext()) {
            CollectionHelpers.addInto(iterator.next().matches, sectionMatches)
        }
        allMatches.addAll(sectionMatches)
        allMatches.addAll(favouriteMatches)
        val w = UiHelpers2.launchCoroutine(this, null, InitLambdaTwo(viewModel, allMatches, teams, null, 28), 3)
        w.await()
        if (w.isCompleted) {
            uiState.update {
                it.copy(
                    teamList = teams,
                    lastTeamsFetchTimeMillis = com.appsflyer.internal.e.a()
                )
            }
        }
    }
    // Launched in the view model's scope rather than this one, and kept in followUpJob.
    viewModel.followUpJob = UiHelpers2.launchJob(Scopes.of(viewModel), null, null, FollowUpLambda(viewModel, null, 3), 3)
}
