/*
 * Creates a ConfigNode holding a SizeCalculator2 config. On rebind, it pushes a different config
 * into the existing node and calls onConfigChanged. Equality and hashing depend only on config.
 */
package unnamed

private class ConfigNodeElement(
    private val config: SizeCalculator2,
) : BaseFactory() {
    override fun create(): Node = ConfigNode(config)

    override fun bind(node: Node) {
        val it = node as ConfigNode

        if (config != it.config) {
            it.config = config
            it.onConfigChanged()
        }
    }

    override fun hashCode(): Int = config.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigNodeElement) return false
        return other.config == config
    }
}
