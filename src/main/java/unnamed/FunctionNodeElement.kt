/*
 * Creates a FunctionNode from a factory lambda, and update swaps in the new lambda. Equality is
 * lambda identity, so a freshly created lambda always counts as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class FunctionNodeElement(val factory: () -> Any?) :
    ModifierNodeElement<FunctionNode>() {
    override fun create(): FunctionNode {
        return FunctionNode(factory)
    }

    override fun update(node: FunctionNode) {
        node.factory = factory
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is FunctionNodeElement && factory === other.factory)

    override fun hashCode(): Int = factory.hashCode()
}
