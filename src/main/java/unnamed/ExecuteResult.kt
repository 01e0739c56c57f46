/*
 * Bundles a decoded image with its sampling flag, data source and optional disk cache key.
 */
package unnamed

data class ExecuteResult(
    val image: DecodedImage,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?,
)
