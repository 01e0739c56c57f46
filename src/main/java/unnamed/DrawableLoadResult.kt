/*
 * Pairs a loaded drawable with the image request that produced it, plus details of how it was
 * loaded. Only the drawable and request are exposed through the DrawableSource overrides; the
 * remaining fields matter only to equality.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

class DrawableLoadResult(
    private val drawable: Drawable,
    private val painter: ImageRequest,
    private val loadSource: LoadSource,
    private val dataSource: DataSourceKind?,
    private val cacheKey: String?,
    private val isPreloaded: Boolean,
    private val isFromCache: Boolean
) : DrawableSource() {

    override fun getDrawable(): Drawable {
        return drawable
    }

    override fun getSpec(): ImageRequest {
        return painter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableLoadResult) return false
        // Compares all seven fields, the same set hashCode mixes, so equal results always hash
        // alike.
        return drawable == other.drawable &&
                painter == other.painter &&
                loadSource == other.loadSource &&
                dataSource == other.dataSource &&
                cacheKey == other.cacheKey &&
                isPreloaded == other.isPreloaded &&
                isFromCache == other.isFromCache
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + painter.hashCode()
        result = 31 * result + loadSource.hashCode()
        // Nullable fields add 0 when null, so two results that both lack a cache key or data
        // source still hash equally.
        result = 31 * result + (dataSource?.hashCode() ?: 0)
        result = 31 * result + (cacheKey?.hashCode() ?: 0)
        result = 31 * result + isPreloaded.hashCode()
        result = 31 * result + isFromCache.hashCode()
        return result
    }
}
