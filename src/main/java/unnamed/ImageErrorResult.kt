package unnamed

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

/**
 * A type of [DrawableSource] that represents a failed request.
 */
data class ImageErrorResult(
    override val drawable: Drawable?,
    override val spec: ImageRequest,
    val throwable: Throwable,
) : DrawableSource()
