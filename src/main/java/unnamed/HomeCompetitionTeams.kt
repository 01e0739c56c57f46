/*
 * Pairs a competition string with a list of teams of any type, where entries may be null.
 */
package unnamed

data class HomeCompetitionTeams(
    val competition: String,
    val teams: List<Any?>
)
