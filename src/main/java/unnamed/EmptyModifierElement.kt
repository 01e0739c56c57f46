/*
 * Singleton element whose equality is identity and whose bind only casts the node.
 */
package unnamed

internal object EmptyModifierElement : BaseFactory() {
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1929324230

    override fun bind(node: Node) {
        val node = node as EmptyModifierNode
    }
}
