/*
 * Pairs a statistics group name with its list of match stat items.
 */
package unnamed

internal data class TeamStatisticsType(val name: String, val items: List<MatchStatItem>)
