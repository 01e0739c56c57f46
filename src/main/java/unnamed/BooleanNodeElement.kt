/*
 * Carries a configuration block and an enabled flag: buildConfig runs the block on a fresh
 * MeasurePolicyState, create builds a ConfigNode from both values, and bind copies them onto an
 * existing node.
 */
package unnamed

class BooleanNodeElement(
    @JvmField val configBlock: (MeasurePolicyState) -> Unit,
    @JvmField val enabled: Boolean
) : BaseFactory(), SemanticsConfigProvider {
    override fun buildConfig(): MeasurePolicyState {
        return MeasurePolicyState().apply {
            isEnabled = enabled
            // The block runs after isEnabled is set, so it may override it.
            configBlock(this)
        }
    }

    override fun create(): ElementNode {
        val block = configBlock
        val childrenVisible = enabled
        return ConfigNode(childrenVisible, false, block)
    }

    override fun bind(node: ElementNode) {
        node.let {
            val configNode = it as ConfigNode
            configNode.enabled = enabled
            configNode.configBlock = configBlock
        }
    }

    override fun hashCode(): Int {
        return (enabled.hashCode())*31 + configBlock.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Blocks compare by identity, so equal but distinct lambdas make unequal elements.
        return this === other || other is BooleanNodeElement &&
                this.enabled == other.enabled &&
                this.configBlock === other.configBlock
    }

}
