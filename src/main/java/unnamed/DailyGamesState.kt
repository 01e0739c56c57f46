/*
 * Pairs a loading flag with an optional game list, defaulting to idle and null.
 */
package unnamed

data class DailyGamesState(
    val loading: Boolean = false,
    val dailyGames: List<DailyGame>? = null,
)
