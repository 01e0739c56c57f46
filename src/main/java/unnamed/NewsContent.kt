/*
 * Holds a news content item's type string and untyped text content.
 */
package unnamed

public data class NewsContent(
    val type: String,
    val textContent: Any?,
)
