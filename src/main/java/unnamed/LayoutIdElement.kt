/*
 * Creates LayoutIdNode instances and copies layoutId onto new or reused nodes, keeping existing
 * nodes current.
 */
package unnamed

private data class LayoutIdElement(val layoutId: String) : BaseFactory() {
    override fun create(): Node {
        val node = LayoutIdNode()
        node.layoutId = this.layoutId
        return node
    }

    override fun bind(node: Node) {
        val n = node as LayoutIdNode
        n.layoutId = layoutId
    }
}
