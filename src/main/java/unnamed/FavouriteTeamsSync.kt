/*
 * Builds coroutine blocks for two view models. The first reloads content in two stages, items and
 * then extra items, each guarded by a freshness check unless a refresh was requested, and pushes
 * the results into uiState. The second chooses which teams to save, picks the save use case by
 * user type, and reports the outcome through uiState and the events channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * Reloads the content of [viewModel], skipping each step while its data is still fresh
 * unless [isRefreshing] is set.
 */
fun refreshContentBlock(
    viewModel: ContentViewModel,
    isRefreshing: Boolean,
    showLoading: Boolean,
): suspend CoroutineScope.() -> Unit = block@{
    // A missing timestamp is passed as 0L. If the items are still fresh, only updateItems and
    // updateSections rerun, and the extra-items stage is skipped as well.
    if (!isRefreshing) {
        val itemsUpdatedAt = viewModel.uiState.value.itemsUpdatedAt
        if (!RefreshPolicy.isExpired(itemsUpdatedAt ?: 0L)) {
            viewModel.updateItems()
            viewModel.updateSections()
            return@block
        }
    }
    val items = ArrayList<Any?>()
    val extraItems = ArrayList<Any?>()
    // The loading flags are raised before any loading starts and are cleared together with the new
    // items.
    viewModel.uiState.update { it.copy(isRefreshing = isRefreshing, isLoading = showLoading) }
    val itemsJob = async { viewModel.loadItems(items) }
    itemsJob.await()
    if (itemsJob.isCompleted) {
        viewModel.uiState.update {
            it.copy(isRefreshing = false, isLoading = false, error = null, items = items)
        }
        viewModel.updateItems()
        viewModel.updateSections()
    }
    // Extra items reload on every refresh; otherwise they reload only once the view model's
    // refresh interval has elapsed since the last extra load.
    if (!isRefreshing) {
        val extraItemsUpdatedAt = viewModel.uiState.value.extraItemsUpdatedAt
        if (!RefreshPolicy.isIntervalElapsed(extraItemsUpdatedAt ?: 0L, viewModel.refreshInterval)) {
            return@block
        }
    }
    // loadExtraItems reads the items list filled by the first stage, so this stage must run after
    // it.
    val extraItemsJob = async { viewModel.loadExtraItems(items, extraItems) }
    extraItemsJob.await()
    if (extraItemsJob.isCompleted) {
        viewModel.uiState.update {
            it.copy(extraItems = extraItems, extraItemsUpdatedAt = com.appsflyer.internal.e.a())
        }
    }
}

/**
 * Saves the favourite teams, taking [teams] or, when it is null, the "miliga" teams of [viewModel].
 */
fun saveFavouriteTeamsBlock(
    teams: List<Team>?,
    markAllFavourite: Boolean,
    viewModel: FavouriteTeamsViewModel,
    origin: String?,
    teamId: Int?,
    openTeam: Boolean,
): suspend CoroutineScope.() -> Unit = block@{
    // The teams are loaded first because the selection below reads uiState.value.teams.
    val teamsJob = async { viewModel.loadTeams() }
    teamsJob.await()
    if (!teamsJob.isCompleted) {
        return@block
    }
    var selection = teams
    // With no explicit teams, the selection is chosen in order: first markAllFavourite, then a
    // non-null origin, and otherwise every team in uiState.
    if (selection == null) {
        if (markAllFavourite) {
            val selected = viewModel.selectedTeams
            if (selected.isEmpty()) {
                selected.addAll(viewModel.uiState.value.teams.filter { it.name == "miliga" })
            }
            // The flags are set in place on viewModel.selectedTeams, so the change outlasts this
            // call.
            for (i in 0 until selected.size) {
                val team = selected[i]
                if (team.name == "miliga" && !team.flag) {
                    selected[i] = team.copy(flag = true)
                }
            }
            selection = ArrayList(selected.filter { it.name == "miliga" })
            // Marking all teams as favourite also turns off the favourite-team tooltip preference.
            val editor = viewModel.preferences.sharedPreferences.edit()
            editor.putBoolean("tooltip_home_favourite_team", false)
            editor.apply()
        } else if (origin != null) {
            selection = ArrayList(viewModel.selectedTeams.filter { it.name == "miliga" })
        } else {
            selection = viewModel.uiState.value.teams.toList()
        }
    }
    viewModel.uiState.update { it.copy(isLoading = true) }
    val userType = async { viewModel.getUserType() }.await()
    // Only the exact value "Fan" selects saveFanTeams; any other value uses saveTeams.
    val saveTeams = if (userType == "Fan") viewModel.saveFanTeams else viewModel.saveTeams
    val result = saveTeams.execute(SaveTeamsParams(teamId, selection, openTeam))
    when (result) {
        is DataSuccess -> {
            viewModel.uiState.update { it.copy(isLoading = false) }
            // openTeam needs a non-null teamId. Without openTeam and with a null teamId, no event
            // is sent.
            if (openTeam) {
                viewModel.events.send(FavouriteTeamSelected(teamId!!))
            } else if (teamId != null) {
                viewModel.events.send(FavouriteTeamsSaved)
            }
        }
        is DataError -> {
            val error = result.error
            viewModel.uiState.update { it.copy(isLoading = false, error = ErrorState.GENERIC) }
            // Only the exact message "Session expired" raises the SessionExpired event; other
            // errors only set the generic error state.
            if (error.message == "Session expired") {
                viewModel.events.send(SessionExpired)
            }
        }
    }
}
