/*
 * Immutable record of one guess-who play: its identifier, dates, timeout flag, clues, season and
 * points.
 */
package unnamed

data class GuessWhoPlay(
    val id: String,
    val endDate: String,
    val timeout: Boolean,
    val clues: List<Any?>,
    val updateDate: String,
    val season: String,
    val points: Int
)
