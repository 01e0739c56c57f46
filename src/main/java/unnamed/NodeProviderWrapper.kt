/*
 * Creates ProviderNode instances bound to source and rebinds existing nodes on update; wrappers
 * with equal sources compare and hash equal.
 */
package unnamed

internal class NodeProviderWrapper(
    val source: NodeProvider,
) : BaseFactory<ProviderNode>() {
    override fun create(): ProviderNode = ProviderNode().apply { provider = source }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? NodeProviderWrapper)?.source == source
    }

    override fun hashCode(): Int = source.hashCode()

    override fun update(node: ProviderNode) {
        node.provider = source
    }
}
