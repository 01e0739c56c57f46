/*
 * Reads the repository's current position and applies it to the tracker. Mode 0 calls
 * FlowSource.scrollTo, and any other mode calls moveTo.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ResultCoroutine(
    private val tracker: FlowSource,
    private val source: CompetitionRepository,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val position = source.position()
        if (mode.toInt() == 0) {
            FlowSource.scrollTo(tracker, position)
        } else {
            moveTo(tracker, position)
        }
    }
}
