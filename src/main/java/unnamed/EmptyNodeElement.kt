/*
 * Singleton element that creates a fresh OverlayInfo; updating does nothing and equality is
 * identity.
 */
package unnamed

object EmptyNodeElement : NodeElement<OverlayInfo>() {
    override fun create() = OverlayInfo()

    override fun update(node: OverlayInfo) {}

    override fun equals(other: Any?) = other === this

    override fun hashCode() = 1739042953
}
