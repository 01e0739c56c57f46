/*
 * Immutable selection holding its start and end positions and whether the handles crossed.
 */
package unnamed

internal data class Selection3(
    val start: Position2,
    val end: Position2,
    val handlesCrossed: Boolean
) {
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
