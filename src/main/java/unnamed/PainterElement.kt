/*
 * Describes a modifier that draws a painter. create builds a PainterNode from the five settings,
 * and update copies them onto an existing node. equals and hashCode show whether an element has
 * changed. sizeToIntrinsics is always true and is not a constructor parameter.
 */
package unnamed

internal class PainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : ModifierNodeElement<PainterNode>() {
    override fun create() = PainterNode().also {
        it.painter = painter
        it.sizeToIntrinsics = true
        it.alignment = alignment
        it.contentScale = contentScale
        it.alpha = alpha
        it.colorFilter = colorFilter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PainterElement) {
            return false
        }
        // Alpha is compared with compareTo, so NaN equals NaN while 0.0f and -0.0f count as
        // different.
        return painter == other.painter && alignment == other.alignment && contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 && colorFilter == other.colorFilter
    }

    override fun update(node: PainterNode) {
        // Invalidate only when the intrinsic size may differ from before.
        val intrinsicsChanged = !(node.sizeToIntrinsics &&
            SizeUtils.isSame(node.painter.intrinsicSize(), painter.intrinsicSize()))
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (intrinsicsChanged) {
            ComposeUtils.invalidateNode(node)
        }

        // Refresh runs on every update, whether or not the node was invalidated.
        NodeUtils.refresh(node)
    }

    /**
     * Mixes the fields in declaration order with factor 31, including the constant
     * sizeToIntrinsics value true through hashBoolean; a null colorFilter adds 0.
     */
    override fun hashCode(): Int {
        val painterHash = HashListUtil.hashBoolean(
            painter.hashCode() * 31,
            31,
            true
        )

        val alignmentHash = (alignment.hashCode() + painterHash) * 31

        val alphaHash = FloatMath.hashFloat((contentScale.hashCode() + alignmentHash) * 31, alpha, 31)

        val filter = colorFilter
        return alphaHash + if (filter == null) 0 else filter.hashCode()
    }

    override fun toString() = buildString {
        append("PainterElement(painter=")
        append(painter)
        append(", sizeToIntrinsics=")
        append(true)
        append(", alignment=")
        append(alignment)
        append(", contentScale=")
        append(contentScale)
        append(", alpha=")
        append(alpha)
        append(", colorFilter=")
        append(colorFilter)
        append(')')
    }
}
