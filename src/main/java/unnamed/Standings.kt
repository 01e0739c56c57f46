/*
 * Value holder for a group's standings and its classification teams, with equality, hashing and
 * text built from both fields.
 */
package unnamed

class Standings(val groupStandings: Group?, val classificationTeams: List<ClassificationTeam?>)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is Standings) return false
        if (groupStandings != other.groupStandings) return false
        // List equality is element by element and depends on order, including null entries.
        if (classificationTeams != other.classificationTeams) return false
        return true
    }

    override fun hashCode(): Int
    {
        // A null group contributes 0 before the list hash is mixed in.
        var result = groupStandings?.hashCode() ?: 0
        result = 31 * result + classificationTeams.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "Standings(groupStandings=$groupStandings, classificationTeams=$classificationTeams)"
    }
}
