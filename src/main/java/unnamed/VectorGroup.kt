/*
 * Holds a named group's transform (offset, scale, rotation, pivot) with its child nodes and clip
 * paths, compares and hashes by all of these fields, and iterates through VectorGroupIterator.
 */
package unnamed

import java.util.ArrayList

class VectorGroup(
    val label: String,
    val offsetX: Float,
    val offsetY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val children: List<VectorNode>,
    val clipPaths: ArrayList<VectorNode>
) : VectorNode(), Iterable<VectorNode> {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && other is VectorGroup) {
            val group: VectorGroup = other
            // The Float fields use ==, so a NaN field never matches while 0.0 matches -0.0. The
            // children and clipPaths lists are compared element by element through list equality.
            return if (label == group.label && offsetX == group.offsetX && offsetY == group.offsetY && scaleX == group.scaleX && scaleY == group.scaleY && rotation == group.rotation && pivotX == group.pivotX && pivotY == group.pivotY && children == group.children && clipPaths == group.clipPaths) true else false
        }
        return false
    }

    override fun hashCode(): Int {
        var result: Int = label.hashCode() * 31
        result = FloatHashUtil.combine(result, offsetX, 31)
        result = FloatHashUtil.combine(result, offsetY, 31)
        result = FloatHashUtil.combine(result, scaleX, 31)
        result = FloatHashUtil.combine(result, scaleY, 31)
        result = FloatHashUtil.combine(result, rotation, 31)
        result = FloatHashUtil.combine(result, pivotX, 31)
        result = FloatHashUtil.combine(result, pivotY, 31)
        result = HashListUtil.combine(result, 31, children)
        // The clipPaths hash is added to the folded result rather than multiplied in like the
        // other fields.
        return clipPaths.hashCode() + result
    }

    override fun iterator(): Iterator<VectorNode> {
        return VectorGroupIterator(this)
    }
}
