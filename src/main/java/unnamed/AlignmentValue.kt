/*
 * Data class holding one pd; toString labels it Value rather than AlignmentValue.
 */
package unnamed

data class AlignmentValue(val alignmentLine: pd) {

    override fun toString(): String = "Value(alignmentLine=$alignmentLine)"
}
