/*
 * Holds an expiry value with a list of games, and bases equality, hashing and the text form on
 * both fields, so two responses match only when both are equal.
 */
package unnamed

class FavouriteMatchesResponse(val expires: Long, val games: List<Any?>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavouriteMatchesResponse) return false
        if (this.expires != other.expires) return false
        if (this.games != other.games) return false
        return true
    }

    override fun hashCode(): Int {
        var result = expires.hashCode()
        result = 31 * result + games.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavouriteMatchesResponse(expires=" + this.expires + ", games=" + this.games + ')'
    }
}
