/*
 * Immutable UI state for a list of games and a list of broadcasters. The no-argument form gives
 * null games and an empty broadcaster list, and equality covers both lists.
 */
package unnamed

class CompetitionGamesUiState(
    val games: List<*>?,
    val broadcasters: List<*>
) {
    constructor() : this(null, emptyList<Any?>())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionGamesUiState) return false
        return games == other.games && broadcasters == other.broadcasters
    }

    // The loading flag is always false and only adds a constant.
    override fun hashCode(): Int {
        var result = false.hashCode() * 31
        result = (result + (games?.hashCode() ?: 0)) * 31
        return broadcasters.hashCode() + result
    }

    /**
     * The text names the class UiStateCompetitionGamesData and shows a loading field that is
     * always false.
     */
    override fun toString(): String =
        "UiStateCompetitionGamesData(loading=false, games=$games, broadcasters=$broadcasters)"
}
