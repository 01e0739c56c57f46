package unnamed

/** The filters of the media section's images, videos and news tabs. */
data class FilterState(
    val images: List<MediaFilter>,
    val videos: List<MediaFilter>,
    val news: List<MediaFilter>,
)

data class MediaFilter(val id: String, val name: String, val key: String)
