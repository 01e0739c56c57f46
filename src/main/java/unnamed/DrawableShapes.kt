package unnamed

import android.graphics.drawable.GradientDrawable

import com.ixsafen.blazesdk.style.shared.models.BlazeDp

/**
 * Shared drawable shape builders.
 */
internal object DrawableShapes {

    /**
     * Resolves corner radius in pixels: a positive fractional [fallback]
     * scales the smaller of [width] and [height], otherwise the [BlazeDp] style is used.
     */
    fun resolveRadius(
        style: BlazeDp,
        fallback: Float?,
        width: Int,
        height: Int
    ): Float {
        // A null, zero or negative fallback returns the dp style converted to pixels instead.
        val sizeMultiplier = fallback?.takeIf { it > 0 } ?: return style.toPx.toFloat()

        val constrainedDimension = minOf(width, height)

        // For example, width 200, height 100 and fallback 0.5 give a 50 px radius.
        return constrainedDimension * sizeMultiplier
    }

    /**
     * Creates a [GradientDrawable] with uniform [radius] corners.
     *
     * @param fillColor background color, or null for transparent.
     * @param strokeColor border color.
     * @param radius corner radius in pixels.
     * @param strokeWidth border width, defaults to 0.
     */
    fun drawBorderShape(
        fillColor: Int?,
        strokeColor: Int,
        radius: Float,
        strokeWidth: Int = 0
    ): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // GradientDrawable takes an x and y radius for each corner, so eight values cover four
        // corners.
        cornerRadii = FloatArray(8) { radius }
        if (fillColor != null) setColor(fillColor)
        setStroke(strokeWidth, strokeColor)
    }
}
