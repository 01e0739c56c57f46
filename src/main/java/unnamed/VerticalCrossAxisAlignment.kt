/*
 * Answers k by calling the wrapped AlignmentSpec's alignGlance with size and space, ignoring
 * direction, item and alignmentLinePosition.
 */
package unnamed

data class VerticalCrossAxisAlignment(private val vertical: AlignmentSpec) : b6f() {
    override fun k(space: Int, size: Int, direction: ReadingDirection, item: MeasuredItem, alignmentLinePosition: Int): Int =
        with(vertical) { alignGlance(size, space) }
}
