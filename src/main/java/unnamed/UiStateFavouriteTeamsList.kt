/*
 * Wraps the favourite team names for the UI, and entries may be null.
 */
package unnamed

data class UiStateFavouriteTeamsList(val favouriteTeamsList: List<String?>)
