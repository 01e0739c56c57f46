/*
 * Creates a CallbackNode for the callback; on update, rebinds the node and replays any value it
 * already holds to the new callback.
 */
package unnamed

internal class CallbackNodeElement2(val callback: NodeCallback) : rt6<CallbackNode>() {
    override fun e(): CallbackNode = CallbackNode(callback)

    override fun h(node: CallbackNode) {
        node.callback = callback

        if (node.hasValue) {
            callback.invoke(node.value)
        }
    }

    override fun equals(other: Any?): Boolean = other is CallbackNodeElement2 &&
            callback === other.callback

    override fun hashCode(): Int = callback.hashCode()
}
