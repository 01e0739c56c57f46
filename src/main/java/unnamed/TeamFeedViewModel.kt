/*
 * Keeps the team feed state and loads teams into it, starting with the "all" feed from init.
 * loadFeed picks its source by data id: "all", the user's favourite team, or any other id passed
 * on as a filter. A refresh passes the current pagination along. Every branch replaces the teams
 * and pagination with the page it gets back rather than appending to them.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class TeamFeedViewModel(
    private val teamsSource: TeamsUseCase,
    private val playersSource: PlayersUseCase,
    private val standingsSource: StandingsUseCase,
    private val scheduleSource: ScheduleUseCase,
    private val newsSource: NewsUseCase,
    private val matchSource: MatchUseCases,
    private val repository: UserRepository,
) : StateViewModel() {

    private val _state = mutableFlowOf(TeamFeedState())

    /**
     * Read only for the favourite team's id; nothing shown here updates it.
     */
    private val _favouriteTeamState = mutableFlowOf(FavouriteTeamState())

    init {
        modelScope.launchJob {
            loadFeed(dataId = "all", isRefreshing = false)
        }
    }

    fun loadFeed(dataId: String, isRefreshing: Boolean) {
        when {
            dataId == "all" -> {
                if (isRefreshing) {
                    // A refresh needs pagination from an earlier load; if there is none yet, !!
                    // throws a NullPointerException.
                    val pagination = _state.value.pagination!!
                    modelScope.launchJob {
                        val page = teamsSource.getTeams(pagination)
                        // Overwrites both teams and pagination with the new page, so earlier pages
                        // are not kept.
                        _state.update { it.copy(teams = page.teams, pagination = page.pagination) }
                    }
                } else {
                    modelScope.launchJob {
                        val page = teamsSource.getTeams()
                        _state.update { it.copy(teams = page.teams, pagination = page.pagination) }
                    }
                }
            }

            dataId == "my_favourite_team" -> {
                if (isRefreshing) {
                    // With no favourite team, toString on the null id yields the string "null",
                    // and that is sent as the id. The id is read before the job starts, so it
                    // reflects the state at call time.
                    val teamId = _favouriteTeamState.value.favouriteTeam?.teamId.toString()
                    val pagination = _state.value.pagination!!
                    modelScope.launchJob {
                        val page = teamsSource.getTeams(teamId, pagination)
                        _state.update { it.copy(teams = page.teams, pagination = page.pagination) }
                    }
                } else {
                    val teamId = _favouriteTeamState.value.favouriteTeam?.teamId.toString()
                    modelScope.launchJob {
                        val page = teamsSource.getTeams(teamId)
                        _state.update { it.copy(teams = page.teams, pagination = page.pagination) }
                    }
                }
            }

            else -> {
                if (isRefreshing) {
                    val pagination = _state.value.pagination!!
                    modelScope.launchJob {
                        val page = teamsSource.getTeams(dataId, pagination)
                        _state.update { it.copy(teams = page.teams, pagination = page.pagination) }
                    }
                } else {
                    modelScope.launchJob {
                        val page = teamsSource.getTeams(dataId)
                        _state.update { it.copy(teams = page.teams, pagination = page.pagination) }
                    }
                }
            }
        }
    }


}
