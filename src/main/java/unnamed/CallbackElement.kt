/*
 * Wraps a click callback as a node element: create builds a CallbackNode holding it, and update
 * pushes the current callback into an existing node.
 */
package unnamed

internal class CallbackElement(
    val onClick: Function1<*, *>
) : NodeElement<CallbackNode>() {
    override fun create(): CallbackNode {
        return CallbackNode().also {
            it.onClick = onClick
        }
    }

    override fun update(node: CallbackNode) {
        node.onClick = onClick
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false

        // Callbacks are compared by identity, so a new lambda instance counts as a different
        // element even if it behaves the same.
        if (onClick !== other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        return onClick.hashCode()
    }
}
