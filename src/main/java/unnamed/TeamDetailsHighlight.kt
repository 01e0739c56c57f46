/*
 * Pairs an optional highlight item with an optional, untyped latest-news list.
 */
package unnamed

internal data class TeamDetailsHighlight(
    val highlight: HighlightItem?,
    val latestNews: List<*>?
)
