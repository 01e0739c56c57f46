package unnamed

/** A game preview's head-to-head team statistics (GamePreviewDto's statTeamHeadToHead): its name and its stats. */
data class TeamStatistics(
    val name: String,
    val stats: List<Any>,
)
