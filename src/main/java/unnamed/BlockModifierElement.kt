/*
 * Produces BlockNode instances that carry the given block, and bind swaps the block on an existing
 * node; two elements are equal only when they hold the same block instance.
 */
package unnamed

private class BlockModifierElement(
    val block: (Any?) -> Unit
) : BaseFactory() {

    override fun create(): Node {
        val node = BlockNode()
        node.block = block
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockModifierElement) return false
        return block === other.block
    }

    override fun bind(it: Node) {
        (it as BlockNode).block = block
    }

    override fun hashCode(): Int = block.hashCode()
}
