/*
 * Holds a name with an untyped stats list; equality compares both.
 */
package unnamed

data class DetailStats(
    val name: String,
    val stats: List<*>,
)
