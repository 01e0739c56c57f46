/*
 * Holds the loading flag, video detail, related videos and optional error together.
 */
package unnamed

data class VideosDetailState(
    val isLoading: Boolean = false,
    val videoDetail: SectionItems = VideoDetailDefaults.emptyDetail,
    val relatedVideos: List<SectionItems> = emptyList(),
    val error: ErrorInfo? = null,
)
