/*
 * Holds one team's ranking row: position, team id, name, an optional shield, an optional color
 * string and a score. Value equality is written by hand. equals compares all six properties,
 * hashCode combines them in the same order with factor 31, and toString lists them.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

class TeamRanking(position: Int, teamId: Int, name: String, shield: LaLigaImage?, teamColor: String?, score: Int) {
    val position = position

    val teamId = teamId

    val name = name

    val shield = shield

    val teamColor = teamColor

    val score = score

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamRanking) return false
        return position == other.position && 
            teamId == other.teamId && 
            name == other.name &&
            shield == other.shield &&
            teamColor == other.teamColor &&
            score == other.score
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + name.hashCode()
        // A null shield or teamColor contributes 0 before the next multiplication.
        result = 31 * result + (shield?.hashCode() ?: 0)
        result = 31 * result + (teamColor?.hashCode() ?: 0)
        result = 31 * result + score.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamRanking(position=$position, teamId=$teamId, name=$name, shield=$shield, teamColor=$teamColor, score=$score)"
    }
}
