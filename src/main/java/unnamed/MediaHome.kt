/*
 * Immutable bundle of media home sections: four lists, an optional highlight and two MediaItem
 * entries.
 */
package unnamed

data class MediaHome(
    val latestImages: List<Any?>,
    val latestVideos: List<Any?>,
    val highlight: HighlightItem?,
    val latestNews: List<Any?>,
    val othersNews: List<Any?>,
    val wscGameMedia: MediaItem,
    val wscBestPlays: MediaItem,
)
