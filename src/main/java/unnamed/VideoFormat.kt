package unnamed

/**
 * The media type of a piece of content, as its renditions' file types name it.
 */
enum class VideoFormat {
    MP4, HLS, DASH
}
