/*
 * Singleton factory for DefaultToken nodes. bind only casts the node, so other node types throw
 * ClassCastException.
 */
package unnamed

internal object DefaultTokenState : BaseFactory() {
    override fun create() = DefaultToken()

    override fun bind(node: Node) {
        (node as DefaultToken)
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = -659549572
}
