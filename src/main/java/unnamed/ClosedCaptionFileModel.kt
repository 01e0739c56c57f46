/*
 * Holds a closed-caption file's URL and its nullable size.
 */
package unnamed

data class ClosedCaptionFileModel(
    val url: String,
    val fileSize: Float?
)
