package unnamed

import android.graphics.drawable.Drawable

/**
 * A type of [DrawableSource] that represents a failed request.
 */
data class ImageErrorResult(
    override val drawable: Drawable?,
    override val spec: StateSpec,
    val throwable: Throwable,
) : DrawableSource()
