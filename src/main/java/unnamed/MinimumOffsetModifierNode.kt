/*
 * Modifier element whose create and update both set an IntrinsicSizeNode to IntrinsicSize.Min with
 * enforced on. It has no fields, so equals treats every instance as equal and hashCode returns the
 * same value for all of them.
 */
package unnamed

internal class MinimumOffsetModifierNode : ModifierNodeElement<IntrinsicSizeNode>() {
    override fun create(): IntrinsicSizeNode {
        val size = IntrinsicSize.Min
        val node = IntrinsicSizeNode(0)
        node.size = size
        node.enforced = true
        return node
    }

    override fun update(node: IntrinsicSizeNode) {
        node.size = IntrinsicSize.Min
        node.enforced = true
    }

    override fun hashCode(): Int {
        var result = IntrinsicSize.Min.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinimumOffsetModifierNode) return false

        return true
    }
}
