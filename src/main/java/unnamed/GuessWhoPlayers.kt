/*
 * Pairs an optional player list with a base URL string.
 */
package unnamed

internal data class GuessWhoPlayers(
    val players: List<PlayerInfo>?,
    val baseUrl: String
)
