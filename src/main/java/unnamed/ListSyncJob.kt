/*
 * A nonzero variant delegates to fetchAndCollect; zero sends the active match ids to the analytics
 * tracker and appends a successful result to auth.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun listSyncJob(
    variant: Byte,
    viewModel: TeamViewModel,
    container: List<*>,
    auth: MutableList<Any?>
) {
    if (variant != 0.toByte()) {
        viewModel.fetchAndCollect(container, auth)
    } else {
        val ids = MatchUiHelpers2.getActiveMatchIds(container)
        // With no active ids the tracker is never called and no state changes.
        if (ids.isEmpty()) return
        when (val result = viewModel.analyticsTracker.executeWith(ids)) {
            is Success -> {
                auth.addAll(result.value as List<Any?>)
            }
            is Failure -> {
                // On failure only the loading and refreshing flags are cleared, and auth stays
                // unchanged.
                viewModel.gamesState.update { it.copy(isLoading = false, isRefreshing = false) }
            }
        }
    }
}
