/*
 * Modifier element that copies its source key and handler onto a ModifierKeyNode, both on create
 * and on rebind.
 */
package unnamed

internal class ModifierKeyElement(
    val sourceKey: ModifierKeySource,
    val handler: (Any?, Any?) -> Any?,
    val keys: Any
) : BaseFactory() {
    override fun equals(other: Any?): Boolean {
        // Equality compares sourceKey by identity and keys by equals and ignores handler, and
        // hashCode also leaves handler out.
        return this === other ||
                other is ModifierKeyElement && this.sourceKey === other.sourceKey && this.keys == other.keys
    }

    override fun hashCode(): Int = HashCodeUtil.addBoolean(sourceKey.hashCode() * 31, 31, false) + keys.hashCode()

    override fun create(): Node = ModifierKeyNode().apply {
        key = sourceKey
        keysChangedHandler = handler
    }

    override fun bind(node: Node) {
        val node = node as ModifierKeyNode
        node.key = sourceKey

        node.keysChangedHandler = handler
    }
}
