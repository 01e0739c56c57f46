/*
 * A node-building element that carries a key and a factory lambda: create builds a KeyedNode from
 * them, equals and hashCode depend on the same two values, and bind pushes them into an existing
 * KeyedNode.
 */
package unnamed

internal class KeyedNodeElement(
    val key: InteractionHandle?,
    val factory: () -> Unit
) : BaseFactory() {
    override fun create() = KeyedNode(key, factory)

    // Properties with fixed values are folded into the hash as constants.
    override fun hashCode(): Int {
        val base = Hashing.mix(Hashing.mix((key?.hashCode() ?: 0) * 961, 31, false), 29791, true)
        return (factory.hashCode() + base) * 923521 + true.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison means an instance of any subclass never equals this element.
        if (other == null || other.javaClass != KeyedNodeElement::class.java) {
            return false
        }
        other as KeyedNodeElement
        // The factory is compared by reference, so two separate lambdas with identical bodies are
        // unequal.
        return key == other.key && factory === other.factory
    }

    override fun bind(node: ElementNode) {
        val keyedNode = node as KeyedNode
        // Checked before update, so the dirty toggle runs only for a node that was inactive going
        // in.
        val shouldSetDirty = !keyedNode.active
        keyedNode.update(key, null, false, true, null, null, factory)
        if (shouldSetDirty) {
            keyedNode.setDirty(false)
            keyedNode.setDirty(true)
        }
    }
}
