/*
 * Groups consecutive seek gestures into sessions and reports each finished session through the
 * callback. onSeek adds each amount to a per-direction total and restarts a 1300 ms debounce job
 * on the given scope. A session ends when the direction changes, when the debounce fires, or when
 * flush is called from outside. flush emits a SeekSessionResult only when the total is positive,
 * then clears all state, so the next seek starts a new session at its own position.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.SeekDirection
import com.ixsafen.blazesdk.analytics.enums.SeekType
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SeekTracker(
    private val scope: CoroutineScope,
    private val callback: (SeekSessionResult) -> Unit
) {

    data class SeekSessionResult(
        val seekType: SeekType,
        val direction: SeekDirection,
        val startMs: Long,
        val endMs: Long,
        val totalSeekMs: Long
    )

    /**
     * Position at the first seek of the current session; it becomes startMs of the result.
     */
    private var lastPositionMs: Long? = null
    private var seekType: SeekType? = null
    private var direction: SeekDirection? = null
    private var flushJob: Job? = null

    private var forwardMs: Long = 0
    private var backwardMs: Long = 0

    fun onSeek(
        seekType: SeekType, direction: SeekDirection, amountMs: Long, positionMs: Long
    ) {
        direction.let { seekDirection ->
            this.direction?.let { if (it != seekDirection) flush() }

            // Only the first seek of a session records position and type; later seeks in the same
            // direction keep the original start.
            if (this.direction != seekDirection) {
                lastPositionMs = positionMs
                this.seekType = seekType
                this.direction = seekDirection
            }

            when (seekDirection) {
                SeekDirection.FORWARD -> forwardMs += amountMs
                SeekDirection.BACKWARD -> backwardMs += amountMs
            }

            flushJob?.cancel()
            flushJob = scope.launch {
                delay(1300)
                flush()
            }
        }
    }

    fun flush() {
        direction?.let { direction ->
            lastPositionMs?.let { startMs ->
                seekType?.let { seekType ->
                    val totalMs =
                        when (direction) {
                            SeekDirection.FORWARD -> forwardMs
                            SeekDirection.BACKWARD -> backwardMs
                        }

                    if (totalMs > 0) {
                        callback(
                            SeekSessionResult(
                                seekType = seekType,
                                direction = direction,
                                startMs = startMs,
                                endMs = when (direction) {
                                    SeekDirection.FORWARD -> startMs + totalMs
                                    // Clamped at zero: a start of 2000 with 5000 backward gives
                                    // endMs 0, not -3000.
                                    SeekDirection.BACKWARD -> max(startMs - totalMs, 0L)
                                },
                                totalSeekMs = totalMs
                            )
                        )
                    }

                    flushJob?.cancel()
                    flushJob = null

                    lastPositionMs = null

                    this.seekType = null
                    this.direction = null
                    forwardMs = 0
                    backwardMs = 0
                }
            }
        }
    }
}
