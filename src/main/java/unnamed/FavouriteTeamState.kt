/*
 * Holds a loading flag and an optional team; by default it is not loading and has no team.
 */
package unnamed

data class FavouriteTeamState(
    val loading: Boolean = false,
    val favouriteTeam: Team? = null,
)
