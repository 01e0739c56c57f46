/*
 * Holds the settings for a NodeImpl and either builds a node from them or pushes them onto an
 * existing one. equals and hashCode cover the same six fields.
 */
package unnamed

internal class NodeElement(
    val kind: NodeKind,
    val owner: Channel2?,
    val style: FlowStyle?,
    val enabled: Boolean,
    val shape: ClickableState,
    val action: (() -> Unit),
) : BaseFactory<NodeImpl>() {
    override fun create(): NodeImpl = NodeImpl(owner, style, false, enabled, null, shape, action).also { it.kind = kind }

    override fun update(node: NodeImpl) {
        // kind is compared by identity, and the node is invalidated only when kind is replaced.
        if ((node.kind !== kind)) {
            node.kind = kind
            NodeUpdates.invalidate(node)
        }
        node.update(owner, style, false, enabled, null, shape, action)
    }

    override fun hashCode(): Int {
        var result = kind.hashCode() * 31
        result = (result + (owner?.hashCode() ?: 0)) * 31
        // When owner and style are both null, result enters the first combine as kind.hashCode() *
        // 29791, that is 31 cubed.
        result = HashCombiner.combine(HashCombiner.combine((result + (style?.hashCode() ?: 0)) * 31, 31, false), 31, enabled)
        result = HashHelpers.mix(shape.value, result, 31)
        return action.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val x = other as? NodeElement ?: return false

        if ((kind !== x.kind)) return false
        if (owner != x.owner) return false
        if (style != x.style) return false
        if (enabled != x.enabled) return false
        if (shape != x.shape) return false
        // action is matched by identity, so two lambdas that look alike but are different objects
        // make the elements unequal.
        if (action !== x.action) return false

        return true
    }
}
