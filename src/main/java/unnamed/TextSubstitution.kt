/*
 * Holds the original and substitute text, which one is shown, and a layout cache. toString leaves
 * out both strings.
 */
package unnamed

data class TextSubstitution(
    val original: String,
    var substitution: String,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutHolder? = null
) {
    override fun toString(): String =
        "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
}
