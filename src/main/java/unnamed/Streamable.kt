package unnamed

/**
 * Content that a player streams: its id and the URL of its preview image, if it has one.
 */
interface Streamable {
    val contentId: String
    val previewUrl: String?
}
