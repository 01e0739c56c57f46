/*
 * Value type pairing a position with a startMomentId; equality covers both.
 */
package unnamed

data class PendingStartMoment(
    val position: Int,
    val startMomentId: String
)
