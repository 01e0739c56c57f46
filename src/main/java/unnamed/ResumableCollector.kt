/*
 * On each call, launches a timed-sequence coroutine for the packed position, waits until the input
 * stops, then launches a coroutine reporting that outcome through the same shared targets.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResumableCollector(
    private val scope: CoroutineScope,
    private val onResult: ry6<Boolean>,
    private val onEvent: Channel2,
) : suspend (Playing, PackedValue) -> Unit {

    override suspend fun invoke(input: Playing, position: PackedValue) {
        scope.launch(block = TimedSequenceCoroutine(onResult, position.packed, onEvent, 3))
        val ok = input.awaitStopped()
        scope.launch(block = ResultCoroutine(onResult, ok, onEvent))
    }
}
