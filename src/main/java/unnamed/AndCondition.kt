/*
 * Combines labelled conditions into one whose label joins theirs, e.g. items "a","b" give
 * "[and,a,b]".
 */
package unnamed

data class AndCondition(val items: List<Labeled2>) : Labeled2 {
    override val label: String get() = items.joinToString(separator = ",", prefix = "[and,", postfix = "]") { it.label }

    override fun toString(): String = "And(items=$items)"
}
