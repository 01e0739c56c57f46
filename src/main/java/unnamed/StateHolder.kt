/*
 * Holds a volatile current state next to a shared flow; by default the flow replays nothing, has
 * no extra buffer, and suspends emitters on overflow.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class StateHolder(
    @Volatile var state: Any?,
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) {
    val buffer: MutableSharedFlow<Any?> = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
}
