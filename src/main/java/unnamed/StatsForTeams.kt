/*
 * Pairs a name with a rankings list whose element type is not checked.
 */
package unnamed

data class StatsForTeams(
    val name: String,
    val rankings: List<*>,
)
