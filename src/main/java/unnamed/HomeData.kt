/*
 * Plain data holder for home screen content, with equality, hashing and copy generated from all
 * nine fields.
 */
package unnamed

data class HomeData(
    val status: String?,
    val wscStories: MediaItem?,
    val summaries: List<*>,
    val wscInside: MediaItem?,
    val teams: HomeCompetitionTeams?,
    val rankingGoals: CompetitionPlayerRanking?,
    val wscHistory: MediaItem?,
    val gameWeek: Int?,
    val roundForStandings: Int?
)
