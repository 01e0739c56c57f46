/*
 * Builds and updates ScopedFunctionNode instances carrying a configure lambda. create makes a node
 * with fixed flags, and bind swaps a new lambda into an existing node. createConfig applies the
 * same lambda to a fresh MeasurePolicyState with merging off and clearing on. Equality is by
 * lambda identity.
 */
package unnamed

internal class ScopedFunctionElement(
    val configure: MeasurePolicyState.() -> Unit,
) : BaseFactory(), InspectableElement {
    override fun create(): Node = ScopedFunctionNode(false, true, configure)

    override fun createConfig(): MeasurePolicyState {
        return MeasurePolicyState().apply {
            isMerging = false
            isClearing = true
            configure()
        }
    }

    override fun bind(node: Node) {
        with(node as ScopedFunctionNode) {
            this.configure = this@ScopedFunctionElement.configure
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopedFunctionElement) return false

        // Compares by reference, so two elements built from different lambda instances are never
        // equal, even if the code is the same.
        if (configure !== other.configure) return false

        return true
    }

    override fun hashCode(): Int {
        return configure.hashCode()
    }
}
