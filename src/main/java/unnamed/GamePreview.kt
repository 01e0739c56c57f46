/*
 * Bundles a game's recent results, match entries, team and player statistics and optional media.
 */
package unnamed

data class GamePreview(
    val recentResults: RecentResults,
    val match: List<Any>,
    val teamStatistics: TeamStatistics,
    val playerStatistics: List<Any>,
    val wscGameMedia: GameMedia?,
)
