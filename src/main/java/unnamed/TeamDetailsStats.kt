/*
 * Groups an integer id, an optaId string and a list of stats of any type.
 */
package unnamed

data class TeamDetailsStats(
    val id: Int,
    val optaId: String,
    val stats: List<Any>
)
