/*
 * Serves as a suspending pointer-input block with two modes chosen by constructor. The
 * threshold-and-holder constructor always selects behavior 2, which classifies the gesture as
 * Drag, Up or Cancel. The event-and-byte constructor stores its byte with a zero threshold, and
 * bytes 0 and 1 wait for a later pointer event. source holds the OffsetHolder or PointerEvent that
 * the chosen mode casts back in invoke.
 */
package unnamed

class DragGestureCoroutine : suspend (PointerEventScope) -> Any? {
    val behavior: Byte
    val threshold: Long
    val source: Any

    constructor(threshold: Long, holder: OffsetHolder) {
        behavior = 2
        this.threshold = threshold
        source = holder
    }

    constructor(source: PointerEvent, behavior: Byte) {
        this.behavior = behavior
        threshold = 0L
        this.source = source
    }

    override suspend fun invoke(scope: PointerEventScope): Any? {

        return when (behavior.toInt()) {
            0, 1 -> awaitAfterDelay(scope, source as PointerEvent)
            else -> {
                val holder = source as OffsetHolder
                // Try to detect drag gesture in a time window (threshold)
                val dragPointer = DelayHelper.awaitWithTimeout(
                    scope,
                    threshold,
                    DispatchingLambda3(holder, 7)
                ) as PointerEvent?
                // The masked packed offset equals 9205357640488583168 when the offset is unspecified
                if (dragPointer != null && (holder.packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    GestureResult.Drag
                } else {
                    // No drag detected — check for a finger lift
                    val upPointer = scope.pointers.events.items.last()
                    if (AppHelpers3.isFinalVisible(upPointer)) {
                        upPointer.consume()
                        GestureResult.Up
                    } else {
                        GestureResult.Cancel
                    }
                }
            }
        }
    }

    private suspend fun awaitAfterDelay(scope: PointerEventScope, first: PointerEvent): PointerEvent {
        scope.config()
        // Returns the first event at least 40 past the given one's timestamp: with first at 100,
        // events at 120 and 139 are skipped and one at 140 is returned.
        val limit = 40L + first.timestamp
        while (true) {

            val ev = scope.awaitPointer()
            if (ev.timestamp >= limit)
                return ev
        }
    }
}
