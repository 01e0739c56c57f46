package unnamed

/**
 * The resized copies of a LaLigaImage, one URL a size, each null when the backend gives none.
 */
data class ImageResize(
    val xxLarge: String?,
    val xLarge: String?,
    val large: String?,
    val medium: String?,
    val small: String?,
    val xSmall: String?,
)
