package unnamed

/**
 * One rendition of a piece of content: where it is and how large.
 */
data class VideoVariant(
    val url: String,
    val bitRate: Float?,
    val aspectRatio: String?,
)
