/*
 * Carries a fraction and payload into a FractionNode: create writes both onto a new node and
 * update writes the same two onto an existing one, so either path leaves the node holding this
 * element's values.
 */
package unnamed

/**
 * Element that creates a [FractionNode] and keeps its values in sync.
 */
internal class NodeElement2(
    private val fraction: Float,
    private val payload: Any?
) : NodeElement<FractionNode>() {
    override fun create(): FractionNode {
        val node = FractionNode()
        node.fraction = fraction
        node.payload = payload
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NodeElement2) return false
        if (other.fraction != fraction) return false
        if (other.payload != payload) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, with a null payload contributing 0.
     */
    override fun hashCode(): Int {
        var result = fraction.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun update(node: FractionNode) {
        node.fraction = fraction
        node.payload = payload
    }
}
