package unnamed

import kotlin.math.abs

/**
 * A set of anchors organised by state.
 *
 * Stores the T-type anchor keys and the Float-type positions in two parallel collections
 * whose indices match.
 *
 * @param anchorKeys a list of anchor keys
 * @param anchorPositions a parallel array of positions for each anchor.
 */

internal class DraggableAnchors<T>(
    private val anchorKeys: List<T>,
    private val anchorPositions: FloatArray
) {
    private val size: Int = anchorPositions.size

    init {
        // Keys and positions must pair one-to-one by index. Every lookup below depends on this.
        if (anchorKeys.size != anchorPositions.size) {
            DebugLogger.throwIllegalArgument(
                "DraggableAnchors were constructed with " +
                        "inconsistent key-value sizes. Keys: $anchorKeys | Anchors: ${anchorPositions.toList()}"
            )
        }
    }

    /**
     * Find the closest anchor to the given [position].
     */
    fun closestAnchor(position: Float): T? {

        // Use Float.POSITIVE_INFINITY as initial minDistance, so the closest anchor would be found
        // with its associated index properly.
        var minDistance = Float.POSITIVE_INFINITY
        // minIndex stays -1 only when there are no anchors, or when every position is NaN, since
        // NaN fails `<=`. Both cases return null.
        var minIndex = -1
        var index = 0
        anchorPositions.forEach {
            val distance = abs(position - it)
            // Because of `<=`, ties go to the later anchor. With anchors at 0 and 10 and position
            // 5, the second key is returned.
            if (distance <= minDistance) {
                minDistance = distance
                minIndex = index
            }
            index++
        }
        return if (minIndex == -1) null else anchorKeys[minIndex]
    }

    /**
     * Find the closest anchor to the given [position] in the direction given by [forward].
     * Anchors lying in the opposite direction are ignored.
     */
    fun closestAnchorInDirection(forward: Boolean, position: Float,): T? {
        // Use Float.POSITIVE_INFINITY as initial minDistance, so the closest anchor would be found
        // with its associated index properly.
        var minDistance = Float.POSITIVE_INFINITY
        var minIndex = -1
        var index = 0
        anchorPositions.forEach {
            // Find the distance and constrain it to the right drag direction
                var distance = if (forward) { it - position } else { position - it }
                // Anchors behind the drag direction get infinite distance, which still passes
                // `<=`. If every anchor lies behind, the last anchor in the list is returned, not
                // null. For example, going forward from 5 with anchors at 0 and 2 gives the key at
                // 2.
                if (distance < 0) distance = Float.POSITIVE_INFINITY

                if (distance <= minDistance) {
                    minDistance = distance
                    minIndex = index
                }
            index++
        }
        return if (minIndex == -1) null else anchorKeys[minIndex]
    }


    /**
     * Find the anchor position associated with a key.
     * Returns Float.NaN if the anchor is not in the collection.
     */
    fun positionOf(key: T?): Float {
        // indexOf matches with equals, so a null key finds a null entry. With duplicate keys the
        // first one wins.
        val index = anchorKeys.indexOf(key)
        return if (index >= 0 && index < anchorPositions.size) {
            anchorPositions[index]
        } else {
            Float.NaN
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableAnchors<*>) return false

        if (anchorKeys != other.anchorKeys) return false
        if (!anchorPositions.contentEquals(other.anchorPositions)) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = anchorKeys.hashCode()
        result = 31 * result + anchorPositions.contentHashCode()
        result = 31 * result + size
        return result
    }

    override fun toString(): String =
        "DraggableAnchors(anchors={${
            List(size) { i ->
                anchorKeys.elementAtOrNull(i)
                    .toString() + "=" + anchorPositions.getOrElse(i) { Float.NaN }
            }.joinToString()
        }})"
}
