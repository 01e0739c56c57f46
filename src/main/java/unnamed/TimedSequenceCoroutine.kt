/*
 * Bundles several suspend jobs in one class and picks one by its label byte. The jobs are:
 * emitting a press and a release once a gate opens; waiting out a time gap before publishing a
 * time update; running a pending action before handling an event; and replacing an earlier press
 * with a new one. The constructors fill the shared primary, secondary and receiver slots with
 * different types, and invoke casts them back by label, so a constructor and its branch must agree
 * on every slot.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimedSequenceCoroutine private constructor(
    private val label: Byte,
    private val primary: Any?,
    private val time: Long,
    private val secondary: Any?,
    private val receiver: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(start: NanoTimestamp, end: NanoTimestamp, tracker: TimeTracker, time: Long) :
        this(1, start, time, end, tracker)

    constructor(owner: ActionOwner, time: Long, handler: EventHandler, event: HandlerEvent) :
        this(2, owner, time, handler, event)

    /**
     * Sets primary to null; the branch for 0 and the branch for labels above 2 read only
     * secondary, receiver and time.
     */
    constructor(source: Any?, time: Long, interactionSource: MutableInteractionSource?, label: Byte) :
        this(label, null, time, source, interactionSource)

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.label) {
            0.toByte() -> {
                val interactionSource = receiver as MutableInteractionSource
                (secondary as StartGate).awaitOpen()
                val press = PressStarted(time)
                val release = PressReleased(press)
                interactionSource.emit(press)
                interactionSource.emit(release)
            }

            1.toByte() -> {
                val tracker = receiver as TimeTracker
                val start = (primary as NanoTimestamp).nanos
                val end = (secondary as NanoTimestamp).nanos
                if (start < end) {
                    // Converts the nanosecond gap to milliseconds with truncation, e.g. a gap of
                    // 2,500,000 ns gives a 2 ms delay.
                    delay((end - start) / 1000000L)
                    val longValue = tracker.clock()
                    tracker.controller.timeState.update(TimeUpdate(longValue, 1.toByte()))
                    // lastTime is written only under tracker.lock.
                    synchronized(tracker.lock) {
                        tracker.lastTime = longValue
                    }
                } else {
                    // With no gap left, waits for a frame tick and publishes the passed-in time
                    // instead of reading the clock.
                    awaitFrameTick()
                    tracker.controller.timeState.update(TimeUpdate(time, 1.toByte()))
                    synchronized(tracker.lock) {
                        tracker.lastTime = time
                    }
                }
            }

            2.toByte() -> {
                (primary as ActionOwner).pendingAction?.invoke()
                (secondary as EventHandler).handle(receiver as HandlerEvent)
            }

            else -> {
                val interactionSource = receiver as MutableInteractionSource?
                val state = secondary as MutableState<PressStarted?>
                val previous = state.value
                // An unfinished earlier press is cancelled and cleared first, so state holds at
                // most one press.
                if (previous != null) {
                    val cancel = PressCancelled(previous)
                    interactionSource?.emit(cancel)
                    state.value = null
                }
                val press = PressStarted(time)
                interactionSource?.emit(press)
                state.value = press
            }
        }
    }
}
