/*
 * Holds a player's name, optional id and statistics as a value.
 */
package unnamed

data class PreviewPlayerStatistics(
    @JvmField val name: String,
    @JvmField val playerId: Int?,
    @JvmField val stats: PlayerStats
)
