/*
 * Wraps a SegmentHolder, with equality and hash based on that holder alone.
 */
package unnamed

class RepresentationInfo(val representation: SegmentHolder) {
    /**
     * This is the first segment's label, or empty when there are no segments. Since it derives
     * from `representation`, it stays consistent with equals.
     */
    val label: String = representation.segments.firstOrNull()?.label ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepresentationInfo) return false

        if (representation != other.representation) return false

        return true
    }

    override fun hashCode(): Int {
        return representation.hashCode()
    }

    override fun toString(): String {
        return "RepresentationInfo(representation=$representation)"
    }
}
