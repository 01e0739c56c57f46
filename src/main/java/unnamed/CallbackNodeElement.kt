/*
 * Compose modifier element that gives each CallbackNode a callback and, when the callback changes,
 * reruns it on the node's cache and remeasures only if the result changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackNodeElement(
    private val callback: ngb.() -> hfb
): ModifierNodeElement<CallbackNode>() {

    override fun create(): CallbackNode {
        return CallbackNode(IconCache.DEFAULT).apply {
            this.callback = this@CallbackNodeElement.callback
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Callbacks are compared by identity, not by structure, to decide whether Compose reuses
        // the element or calls update.
        return (other is CallbackNodeElement) && (callback === other.callback)
    }

    override fun update(node: CallbackNode) {
        if (node.callback === callback) return

        node.callback = callback

        node.cache?.run {
            val result = callback()
            if (result != node.lastSize) {
                node.lastSize = result
                node.invalidateMeasure()
            }
        }
    }

    override fun hashCode(): Int = callback.hashCode()
}
