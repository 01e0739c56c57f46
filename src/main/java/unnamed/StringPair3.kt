/*
 * Pairs two strings, with equality over both and a describe that joins them with no separator.
 */
package unnamed

class StringPair3(val first: String, val second: String) : ListCopies(21) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair3) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 × first's hash plus second's, so order matters: ("a","b") gives 97×31+98
        // = 3105, while ("b","a") gives 3135.
        val result = first.hashCode() * 31
        return second.hashCode() + result
    }

    override fun describe(): String {
        return first + second
    }
}
