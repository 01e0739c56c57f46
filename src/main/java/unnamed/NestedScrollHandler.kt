package unnamed

class NestedScrollHandler(
    val delegate: ItemSource,
    var enabled: Boolean,
) : PointerCallback {
    override fun consumeScroll(source: Int, available: Long, consumed: Long): Long =
        when {
            // Reports zero consumed when disabled or while the state is already scrolling.
            enabled && !delegate.state.isScrolling() ->
                delegate.toOffset(delegate.reverseIfNeeded(delegate.state.dispatchDelta(delegate.reverseIfNeeded(delegate.axisValue(available)))))
            else -> 0L
        }

    // While a fling is already running nothing is left over, so the whole velocity counts as consumed.
    override suspend fun consumeFling(available: Long, consumed: Long): Any =
        VelocityValue(
            if (!enabled) 0L
            else VelocityValue.subtract(
                available,
                if (delegate.isFlinging) 0L else (delegate.fling(available) as VelocityValue).packed
            )
        )
}
