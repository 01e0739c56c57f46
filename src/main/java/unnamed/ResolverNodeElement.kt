/*
 * Builds a ResolverNode attached to resolver.resolve(key) in e. On update, h resolves again and
 * swaps: the old node is detached before the new one is stored and attached. Equality and hash
 * depend only on key and resolver.
 */
package unnamed

internal class ResolverNodeElement(val key: ResolverKey, val resolver: Resolver) : rt6<ResolverNode>() {
    override fun e(): ResolverNode {
        val node = resolver.resolve(key)
        return ResolverNode().apply {
            this.node = node
            attachNode(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResolverNodeElement) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (resolver != other.resolver) {
            return false
        }
        return true
    }

    override fun h(node: ResolverNode) {
        val resolved = resolver.resolve(key)
        node.detachNode(node.node)
        node.node = resolved
        node.attachNode(resolved)
    }

    override fun hashCode(): Int {
        // The hash is key.hashCode() * 31 + resolver.hashCode(), which agrees with equals.
        val result = key.hashCode() * 31
        return resolver.hashCode() + result
    }
}
