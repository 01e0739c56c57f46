/*
 * Holds a border's width, brush and shape for a BorderModifierNode, and either creates the node or
 * updates a reused one. Each changed property clears the node's draw cache, and a changed shape
 * also invalidates the node itself.
 */
package unnamed

class BorderModifierElement(
    val width: Float,
    val brush: BrushSpec,
    val shape: ShapeSpec
) : NodeElement<BorderModifierNode>() {
    override fun create() = BorderModifierNode(
        width,
        brush,
        shape
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false
        // Width is compared through DpUtil.isEqual, the same check that bind uses.
        return DpUtil.isEqual(width, other.width) &&
                brush == other.brush &&
                shape == other.shape
    }

    override fun hashCode(): Int =
        (width.hashCode() * 31 + brush.hashCode()) * 31 + shape.hashCode()

    /**
     * Properties that match the node keep its cached drawing, so binding an equal element clears
     * nothing.
     */
    override fun bind(node: BorderModifierNode) {
        val drawCache = node.drawCache
        if (!DpUtil.isEqual(node.width, width)) {
            node.width = width
            drawCache.invalidateCache()
        }
        if (node.brush != brush) {
            node.brush = brush
            drawCache.invalidateCache()
        }
        if (node.shape != shape) {
            node.shape = shape
            drawCache.invalidateCache()
            NodeUpdates.invalidateNode(node)
        }
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=${DpUtil.format(width)}, brush=$brush, shape=$shape)"
}
