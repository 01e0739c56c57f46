/*
 * Wraps a mutable string-keyed map; EMPTY is one shared instance over NS.EMPTY_MAP.
 */
package unnamed

data class Tags(
    val tags: MutableMap<String, Any>
) {

    companion object {
        val EMPTY = Tags(NS.EMPTY_MAP)
    }

}
