/*
 * Screen state for match media: loading flags, images, highlights and expiry.
 */
package unnamed

data class MatchMediaState(
    val isLoading: Boolean,
    val isHighlightLoading: Boolean,
    val gameImages: GameImages,
    val matchVideoHighlights: SectionItems,
    val expires: Long?
)
