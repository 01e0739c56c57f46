/*
 * Pairs a team's string id and numeric id with a list of stats, with equals, hashCode and toString
 * built from id, optaId and stats in that order. Stats compare as lists, so the same elements in a
 * different order make two instances unequal.
 */
package unnamed

class TeamStats(optaId: String, id: Int, stats: List<*>) {
    val id = id

    val optaId = optaId

    val stats = stats

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamStats) return false
        return id == other.id && 
            optaId == other.optaId && 
            stats == other.stats
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + optaId.hashCode()
        result = 31 * result + stats.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamStats(id=$id, optaId=$optaId, stats=$stats)"
    }
}
