/*
 * Carries minimum and maximum width and height plus an enforce-incoming flag into a SizeNode.
 * Create and update copy the same five values, so a new node and an updated one end in the same
 * state. Bounds left out default to NaN. Equality compares the floats through
 * DimensionUtils.areEqual, while hashing combines each float's own hash.
 */
package unnamed

/**
 * Each bound defaults to NaN when omitted; enforceIncoming has no default and must always be
 * passed.
 */
internal class SizeElement(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val enforceIncoming: Boolean
) : NodeElement<SizeNode>() {
    override fun create(): SizeNode {
        val node = SizeNode()
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
        return node
    }

    /**
     * Every field is overwritten, so no value left from an earlier element remains on the node.
     */
    override fun update(node: SizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false

        return DimensionUtils.areEqual(minWidth, other.minWidth) &&
                DimensionUtils.areEqual(minHeight, other.minHeight) &&
                DimensionUtils.areEqual(maxWidth, other.maxWidth) &&
                DimensionUtils.areEqual(maxHeight, other.maxHeight) &&
                enforceIncoming == other.enforceIncoming
    }

    /**
     * Fields are combined in declaration order with multiplier 31, matching the order of the
     * equality checks.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
