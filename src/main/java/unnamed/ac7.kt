/*
 * Describes a position offset for a node: create() makes an OffsetNode with the stored x and y,
 * and bind() updates an existing node, invalidating its coordinator only when something changed.
 * rtlAware is always true, so equals compares only the two offsets.
 */
package unnamed

internal class OffsetModifierElement(
    val offsetX: Float,
    val offsetY: Float,
    o: FilterOwner
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        val node = OffsetNode()
        node.x = offsetX
        node.y = offsetY
        node.rtlAware = true
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element: OffsetModifierElement? = other as? OffsetModifierElement
        return element != null && FloatUtils.areEqual(offsetX, element.offsetX) && FloatUtils.areEqual(offsetY, element.offsetY)
    }

    override fun bind(it: ModifierNode) {
        val node = it as OffsetNode
        val currentX = node.x
        val newX = offsetX
        val sameX = FloatUtils.areEqual(currentX, newX)
        val newY = offsetY
        // For example, rebinding with offsets (4, 8) onto a node already holding (4, 8) and
        // rtlAware true skips the invalidation.
        if (!sameX || !FloatUtils.areEqual(node.y, newY) || !node.rtlAware) {
            NodeHelpers.getCoordinator(node).invalidate(false)
        }
        node.x = newX
        node.y = newY
        node.rtlAware = true
    }

    override fun hashCode(): Int {
        // Adds true.hashCode(), which is 1231, for the fixed rtlAware flag.
        val hash = FloatMath.combineHash(offsetX.hashCode() * 31, offsetY, 31)
        return true.hashCode() + hash
    }

    override fun toString(): String {
        return NumericStringHelpers.concat("OffsetModifierElement(x=", FloatUtils.toDisplayString(offsetX), ", y=", FloatUtils.toDisplayString(offsetY), ", rtlAware=true)")
    }
}
