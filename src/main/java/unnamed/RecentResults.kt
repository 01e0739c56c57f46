package unnamed

/** A game preview's recent form of each team (GamePreviewDto's homeTeamForm and awayTeamForm). */
data class RecentResults(
    val homeTeamForm: List<String>,
    val awayTeamForm: List<String>,
)
