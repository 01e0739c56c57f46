/*
 * Modifier element that creates a StateModifierNode holding its NodeParams and keeps that node's
 * config in step with it.
 */
package unnamed

internal class StateNodeElement(
    val value: NodeParams
) : BaseFactory() {
    override fun create(): UiNode = StateModifierNode().also {
        it.config = value
    }

    override fun update(node: UiNode) {
        val stateNode = node as StateModifierNode
        // Invalidation happens only when the params really differ, so an equal value leaves the
        // node untouched.
        if (value != stateNode.config) {
            stateNode.config = value
            stateNode.invalidate()
        }
    }

    /**
     * Equality and hash use only value, so two elements with equal params count as the same
     * element.
     */
    override fun hashCode() = value.hashCode()
    override fun equals(other: Any?) =
        other is StateNodeElement && other.value == value
}
