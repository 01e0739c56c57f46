/*
 * Builds and updates an AlignNode from an alignment and a layout action, always fixing its
 * orientation to Vertical. The equals and hashCode overrides let callers tell whether two elements
 * carry the same settings.
 */
package unnamed

internal class AlignElement<T>(
    val alignment: RangeState,
    val layoutAction: Function2<*, *, *>) : BaseFactory<AlignNode>() {
    /**
     * create and bind assign the same three fields, so a node reused through bind is set up like a
     * freshly created one.
     */
    override fun create(): Node {
        val alignNode = AlignNode()
        alignNode.alignment = alignment
        alignNode.layoutAction = layoutAction
        alignNode.orientation = Orientation.Vertical
        return alignNode
    }

    override fun equals(other: Any?): Boolean {
        var alignElement: AlignElement<*>
        var b2 = if (this === other) true else false
        if (!b2) {
            if (other !is AlignElement<*>) {
                return false
            }
            alignElement = other
            // The alignment is compared with equals, but layoutAction is compared by reference, so
            // two distinct but identical lambdas make the elements unequal.
            return (alignment == alignElement.alignment && layoutAction === alignElement.layoutAction)
        }
        return b2
    }

    override fun bind(node: Node) {
        val alignNode: AlignNode = node as AlignNode
        alignNode.alignment = alignment
        alignNode.layoutAction = layoutAction
        alignNode.orientation = Orientation.Vertical
        return
    }

    override fun hashCode(): Int {
        // Orientation.Vertical is fixed, so its term is the same for every instance.
        return (alignment.hashCode() * 31 + layoutAction.hashCode()) * 31 + Orientation.Vertical.hashCode()
    }
}
