/*
 * Creates a ConstrainedNode from a nullable source and hands the source to reused nodes through
 * updateSource. Elements with equal sources are equal.
 */
package unnamed

private class ConstrainedNodeElement(val source: Channel2?) : NodeElement<ConstrainedNode>() {

    override fun create(): ConstrainedNode = ConstrainedNode(source)

    override fun bind(node: ConstrainedNode) {
        node.updateSource(source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstrainedNodeElement) return false
        return source == other.source
    }

    /**
     * A null source hashes to 0.
     */
    override fun hashCode(): Int = source.hashCode()

}
