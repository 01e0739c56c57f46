/*
 * Builds a TintNode that holds the tint and a TintModifier whose block is DispatchFunction4(node,
 * 3); h only replaces the tint.
 */
package unnamed

private class TintElement(private val tint: TintTarget) : rt6<TintNode>() {

    override fun e() = TintNode().apply {
        tint = this@TintElement.tint
        val callback = DispatchFunction4(this, 3)
        U0(TintModifier().apply { block = callback })
    }

    override fun h(node: TintNode) {
        node.tint = tint
    }

    override fun hashCode(): Int {
        return tint.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Equality uses the tint's identity, not its equals, and equal elements still share a
        // hash.
        return this === other ||
            (other is TintElement && (tint === other.tint))
    }
}
