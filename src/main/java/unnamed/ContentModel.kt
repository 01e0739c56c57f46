/*
 * Pairs a list of VideoVariant renditions with a single VideoFormat media type.
 */
package unnamed

data class ContentModel(
    val renditions: List<VideoVariant>,
    val mediaType: VideoFormat,
)
