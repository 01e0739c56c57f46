/*
 * Two suspend extension loaders fetch from a repository source and fold the outcome into
 * view-model state. loadGame stores the fetched Game and, when forced, caches its first tab's key.
 * loadReports loads only when forced or still at the initial marker, keeps validated reports,
 * derives sorted competition and team lists, and can copy a selected team into both filter flows.
 */
package unnamed

internal suspend fun StoryPlayerViewModel.loadGame(target: CoroutineJobHolder, pageIndex: Int, forceReload: Boolean) {
    when (val outcome = sessionRepository.source.fetch(pageIndex)) {
        is Success -> {
            val game = outcome.value as Game
            target.game = game
            if (forceReload) {
                // Requires at least one tab, since first() throws on an empty list; the first tab
                // must be a PageItem.
                cachedKey = (game.tabs.first() as PageItem).key
            }
        }
        is Failure -> {
            // Retries until compare-and-set succeeds, so a concurrent write is not replaced with
            // stale state.
            while (true) {
                val value = loadingState.value
                if (loadingState.compareAndSet(value, value.copy(isLoading = false))) break
            }
        }
    }
}

internal suspend fun ReportsViewModel.loadReports(forceReload: Boolean, id: Int, selectedTeamId: Int?) {
    // Only reload when forced or while the state still holds the initial marker.
    if (reportsState.value.loadMarker != initialLoadMarker && !forceReload) {
        return
    }
    while (true) {
        val value = reportsState.value
        // isRefreshing follows forceReload, so a first, unforced load leaves it false.
        if (reportsState.compareAndSet(value, value.copy(isRefreshing = forceReload))) break
    }
    when (val outcome = reportsRepository.source.fetchReports(id)) {
        is Success -> {
            // Keeps only items whose status equals one of these two exact strings; any other
            // spelling or case is dropped.
            val validated = (outcome.value as List<ReportItem>).filter {
                it.status == "validado CMP" || it.status == "validado provisional CMP"
            }
            while (true) {
                val value = reportsState.value
                // Duplicates and null entries are removed and the rest are ordered by name; this
                // is recomputed on each retry.
                val competitions = validated.map { it.competition }.distinct().filterNotNull()
                    .sortedWith(compareBy { it.name })
                val teams = validated.map { it.team }.distinct().filterNotNull()
                    .sortedWith(compareBy { it.name })
                val lastUpdated = com.appsflyer.internal.e.a()
                val updated = value.copy(
                    isRefreshing = false,
                    lastUpdated = lastUpdated,
                    reports = validated,
                    competitions = competitions,
                    teams = teams,
                )
                if (reportsState.compareAndSet(value, updated)) break
            }
            if (selectedTeamId != null) {
                // Looked up in the list just written; if no team matches, the id is still applied
                // with null name and image.
                val team = reportsState.value.teams.firstOrNull { it.id == selectedTeamId }
                while (true) {
                    val value = pendingFilters.value
                    val selectedTeam = SelectedTeam(selectedTeamId, team?.name, team?.image?.original)
                    if (pendingFilters.compareAndSet(value, value.copy(selectedTeam = selectedTeam))) break
                }
                // Active filters get the same selection as pending ones, so both agree after a
                // load.
                while (true) {
                    val value = activeFilters.value
                    val selectedTeam = SelectedTeam(selectedTeamId, team?.name, team?.image?.original)
                    if (activeFilters.compareAndSet(value, value.copy(selectedTeam = selectedTeam))) break
                }
            }
            // Runs after every successful load, with an empty query.
            onSearchQueryChanged("")
        }
        is Failure -> {
            // Stores the error and ends refreshing; the previously loaded reports stay in the
            // state.
            while (true) {
                val value = reportsState.value
                if (reportsState.compareAndSet(value, value.copy(isRefreshing = false, error = outcome.error))) break
            }
        }
    }
}
