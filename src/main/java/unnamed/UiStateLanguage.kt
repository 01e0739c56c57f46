/*
 * Holds an optional language string as UI state, compared by that string.
 */
package unnamed

internal class UiStateLanguage {
    val language: String?

    constructor(language: String? = null) {
        this.language = language
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiStateLanguage) return false
        return language == other.language
    }

    override fun hashCode(): Int {
        // Folds in the constant false hash, so equal languages give equal hashes.
        return (false.hashCode() * 31 + (language?.hashCode() ?: 0))
    }

    override fun toString(): String {
        // loading always prints false, and a missing language prints "null".
        return "UiStateLanguage(loading=false, result=" + language.toString() + ')'
    }
}
