package unnamed

/**
 * Width and height, with a "width:height" key built from their integer parts.
 */
internal data class AspectRatioDimensionModel(
    internal val width: Double,
    internal val height: Double
) {
    /**
     * Fractions are truncated, e.g. width 16.9 and height 9.5 give the key "16:9".
     */
    val dimensionKey = "${width.toInt()}:${height.toInt()}"
    /**
     * Null when either side is zero or negative.
     */
    fun aspectRatio(): Double? =
        if (height > 0 && width > 0) {
            width / height
        } else {
            null
        }
}
