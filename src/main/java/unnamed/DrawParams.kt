/*
 * Mutable holder of drawing density, layout direction, canvas and packed size, compared field by
 * field. The three lateinit fields must be set before equals, hashCode or toString run, or those
 * calls throw.
 */
package unnamed

class DrawParams {
    lateinit var density: DensityScope
    lateinit var layoutDirection: Density
    lateinit var canvas: DrawCanvas
    var size: Long = 0L

    /**
     * After the identity shortcut, layoutDirection is matched by reference and the size through
     * equalsPacked.
     */
    override fun equals(other: Any?): Boolean = this === other || other is DrawParams &&
        density == other.density &&
        layoutDirection === other.layoutDirection &&
        canvas == other.canvas &&
        size.equalsPacked(other.size)

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String =
        "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, " +
            "size=${size.toDisplayString()})"
}
