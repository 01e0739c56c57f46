/*
 * Cross-axis alignment whose equality, hash and position come only from the horizontal value. k
 * delegates to horizontal.align and ignores placeable and alignmentLine.
 */
package unnamed

class HorizontalCrossAxisAlignment(
    horizontal: of0,
) : CrossAxisAlignment() {
    @JvmField
    val horizontal: kd = horizontal

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HorizontalCrossAxisAlignment) {
            return false
        }
        return horizontal == other.horizontal
    }

    override fun hashCode(): Int = horizontal.hashCode()

    override fun k(
        space: Int,
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        alignmentLine: Int,
    ): Int = horizontal.align(size, space, layoutDirection)

    override fun toString(): String = "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
}
