/*
 * Holds a team list state and a favourite team state, and turns a source string into one of
 * several coroutines launched in the view model scope. loadTeams picks the work by source and by
 * whether a search is wanted. fetchTeamById launches the same GamePreviewLoader as the numeric
 * branch, with a different last argument. Work also starts once from init.
 */
package unnamed

class FavouriteTeamViewModel(
    val sessionRepository: SessionRepository,
    val teamsRepository: TeamsRepository,
    val teamMapper: ResponseMapper,
    val tracker: VideoRepository
) : ViewModel() {

    val _teamsState = FlowFactory.mutableStateFlow(StateUpdate())
    val _favouriteTeamState = FlowFactory.mutableStateFlow(FavouriteTeamState())

    init {
        UiHelpers2.launch(
            ScopeUtils.viewModelScope(this), SuspendWork(this, null, 8)
        )
    }

    /**
     * "all" and "my_favourite_team" are literal keys, and any other source is read as a team id;
     * searches pass the query held in _teamsState.
     */
    fun loadTeams(source: String, performSearch: Boolean) {
        when (source) {
            "all" -> {
                if (performSearch) {
                    val currentQuery = _teamsState.value.query
                    UiHelpers2.launch(
                        ScopeUtils.viewModelScope(this), CoroutineTask(this, currentQuery, null, 18)
                    )
                } else {
                    UiHelpers2.launch(ScopeUtils.viewModelScope(this), TaskContinuation(this, null, 18))
                }
            }

            "my_favourite_team" -> {
                // A missing favourite team is passed on as the text "null", since a null teamId
                // converts to that string.
                val favoriteTeam = _favouriteTeamState.value.favouriteTeam
                if (performSearch) {
                    UiHelpers2.launch(
                        ScopeUtils.viewModelScope(this), RequestCoroutine(
                            this, favoriteTeam?.teamId.toString(), _teamsState.value.query, null, 0
                        )
                    )
                } else {
                    fetchTeamById(favoriteTeam?.teamId.toString())
                }
            }

            else -> {
                // A non-numeric source becomes null and is passed as "null"; a numeric one is
                // normalised, so "007" is passed as "7".
                val teamId = source.toIntOrNull()
                if (performSearch) {
                    UiHelpers2.launch(
                        ScopeUtils.viewModelScope(this), RequestCoroutine(
                            this, teamId.toString(), _teamsState.value.query, null, 1
                        )
                    )
                } else {
                    UiHelpers2.launch(
                        ScopeUtils.viewModelScope(this), GamePreviewLoader(this, teamId.toString(), null, 1)
                    )
                }
            }
        }
    }

    fun fetchTeamById(teamId: String) {
        UiHelpers2.launch(
            ScopeUtils.viewModelScope(this), GamePreviewLoader(this, teamId, null, 0)
        )
    }
}
