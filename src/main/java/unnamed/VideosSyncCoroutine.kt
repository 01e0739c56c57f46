/*
 * Refreshes a TeamViewModel's games, followed teams and broadcasters, in that order, inside one
 * coroutineScope. When the games timestamp has not expired and fetchSeasons is false, it only
 * restarts the sync job. Otherwise it fetches the games for currentGameweek and publishes them. It
 * then reruns initFollowedTeams if that TTL has passed, and fetches broadcasters only if their TTL
 * has passed.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun TeamViewModel.syncVideos(fetchSeasons: Boolean, withOddsApi: Boolean, isRefresh: Boolean, currentGameweek: Int) {
    coroutineScope {
        if (!uiState.value.content.gamesUpdatedAt.isExpired() && !fetchSeasons) {
            cancelJob()
            launchSync()
            return@coroutineScope
        }
        val snapshot = ArrayList<BlazeWidget.Game>()
        val testing = ArrayList<String?>()
        val newBroadcastersList = ArrayList<TeamBroadcaster>()
        state.update { state2 -> state2.copy(isLoading = withOddsApi, isRefreshing = isRefresh) }
        val communityJob = async {
            snapshot.addAll(fetchGames(currentGameweek))
        }
        // Each async is awaited at once, so the fetches run one after another, and isCompleted is
        // true after a normal return.
        communityJob.await()
        if (communityJob.isCompleted) {
            state.update { it.copy(isLoading = false, isRefreshing = false, games = snapshot) }
            cancelJob()
            launchSync()
        }
        if ((state.value.followedTeamsCallTime ?: 0L).isOutdated(followedTeamsTtl)) {
            coroutineScope {
                initFollowedTeams(snapshot, testing)
            }
        }
        if (!(state.value.broadcastersCallTime ?: 0L).isOutdated(broadcastersTtl)) {
            return@coroutineScope
        }
        // Broadcasters are fetched using the game snapshot and the testing list that
        // initFollowedTeams may have filled.
        val broadcastersJob = async {
            newBroadcastersList.addAll(fetchBroadcasters(snapshot, testing))
        }
        broadcastersJob.await()
        if (broadcastersJob.isCompleted) {
            state.update { it.copy(isLoading = false, isRefreshing = false, broadcasters = newBroadcastersList) }
        }
    }
}
