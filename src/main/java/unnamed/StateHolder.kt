package unnamed

/**
 * Volatile, so a write to state is seen by any thread reading it afterward.
 */
class StateHolder(
    @Volatile var state: Any?,
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
) {
    val buffer: FlowSource2 = SharedFlowFactory.create(replay, extraBufferCapacity, onBufferOverflow)
}
