/*
 * Holds four padding values and writes them into a PaddingElementNode, both when the node is
 * created and when an existing node is rebound. Both paths always set rtlAware to true, and
 * equality and hashing cover only the four paddings.
 */
package unnamed

internal class PaddingModifier(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspector: Function1<*, *>
) : BaseFactory() {
    init {
        // The non-short-circuit and evaluates all four checks; a negative side such as start = -1f
        // calls reportIllegal, while zero and NaN pass.
        if (!((start >= 0.0f || start.isNaN()) and (top >= 0.0f || top.isNaN()) and (end >= 0.0f || end.isNaN()) and (bottom >= 0.0f || bottom.isNaN()))) {
            ArgumentChecks.reportIllegal("Padding must be non-negative")
        }
    }

    public override fun create(): Node {
        return PaddingElementNode().apply {
            startPadding = start
            topPadding = top
            endPadding = end
            bottomPadding = bottom
            rtlAware = true
        }
    }

    /**
     * inspector is left out, so two modifiers with the same paddings but different inspectors
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val paddingElement = other as? PaddingModifier
        return paddingElement != null &&
                FloatUtils.isEqual(start, paddingElement.start) &&
                FloatUtils.isEqual(top, paddingElement.top) &&
                FloatUtils.isEqual(end, paddingElement.end) &&
                FloatUtils.isEqual(bottom, paddingElement.bottom)
    }

    override fun hashCode(): Int {
        // The trailing true.hashCode() adds the constant 1231 for the rtlAware setting, which is
        // always true.
        return HashUtils.withFloat(
            HashUtils.withFloat(
                HashUtils.withFloat(
                    start.hashCode() * 31,
                    top,
                    31
                ), end, 31
            ), bottom, 31
        ) + true.hashCode()
    }

    public override fun bind(it: Node) {
        (it as PaddingElementNode).apply {
            startPadding = start
            topPadding = top
            endPadding = end
            bottomPadding = bottom
            rtlAware = true
        }
    }
}
