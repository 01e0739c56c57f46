/*
 * Modifier element that creates a PointerHoverIconNode for its icon and, on update, pushes a
 * changed icon into the existing node. equals and hashCode depend only on the icon, so two
 * elements with equal icons compare equal.
 */
package unnamed

class PointerHoverIconElement(val icon: PointerIcon2) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val currentIcon = icon
        return PointerHoverIconNode(currentIcon, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PointerHoverIconElement) {
                val that = other
                if (icon == that.icon) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun update(node: ModifierNode) {
        val hoverNode = node as PointerHoverIconNode
        val newIcon = icon
        val oldIcon = hoverNode.icon
        val changed = oldIcon != newIcon
        if (changed) {
            val assigned = icon
            hoverNode.icon = assigned
            // A detached node only stores the new icon, and updateIcon runs only while the node is
            // attached.
            if (hoverNode.isAttached) {
                hoverNode.updateIcon()
            }
        }
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = result * 31
        val overrideDescendants = false
        // overrideDescendants is fixed at false, so this always adds 1237, the Boolean hash of
        // false, keeping the hash consistent with the printed field.
        return result + (if (overrideDescendants) 1231 else 1237)
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=" + icon + ", overrideDescendants=" + false + ')'
    }
}
