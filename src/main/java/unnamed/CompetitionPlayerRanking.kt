package unnamed

/**
 * Data class that represents a competition player ranking.
 */
data class CompetitionPlayerRanking(
    val competition: String,
    /**
     * The player ranking
     */
    val ranking: List<Get>,
)
