/*
 * Immutable value holding one section's layout, style, optional headings, label groups, display
 * limit and see-all item.
 */
package unnamed

data class ForYou(

    val layout: String,
    val labels: List<List<String>>?,
    val style: String,
    val title: String?,
    val subtitle: String?,
    val displayLimit : Int?,
    val seeAll: MediaItem?,
)
