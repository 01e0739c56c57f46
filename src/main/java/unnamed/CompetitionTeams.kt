/*
 * Pairs one competition with the list of team entries in it.
 */
package unnamed

data class CompetitionTeams(
    val competition: Competition,
    val teams: List<TeamList.Entry>,
)
