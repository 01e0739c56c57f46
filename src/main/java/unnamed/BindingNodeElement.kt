/*
 * Creates a LayoutModifierImpl that carries the given measure block, and rebinds reused nodes to
 * that block. Two elements are equal only when they hold the identical block instance.
 */
package unnamed

private class BindingNodeElement(val source: MeasureBlock) : NodeElement<LayoutModifierImpl>() {
    override fun create(): LayoutModifierImpl =
        LayoutModifierImpl().apply { measureBlock = source }

    override fun bind(node: LayoutModifierImpl) {
        node.measureBlock = source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindingNodeElement) return false
        return source === other.source
    }

    override fun hashCode(): Int = source.hashCode()
}
