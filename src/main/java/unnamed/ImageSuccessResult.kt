/*
 * Carries a loaded image together with its request, data source, memory and disk cache keys, and
 * the sampled and placeholder-cached flags.
 */
package unnamed

data class ImageSuccessResult(
    override val image: Image,
    override val request: ImageRequest,
    val dataSource: ImageDataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult {

    /**
     * Prints under the name SuccessResult.
     */
    override fun toString(): String =
        "SuccessResult(image=" + image + ", request=" + request + ", dataSource=" + dataSource +
            ", memoryCacheKey=" + memoryCacheKey + ", diskCacheKey=" + diskCacheKey +
            ", isSampled=" + isSampled + ", isPlaceholderCached=" + isPlaceholderCached + ")"
}
