/*
 * Forwards every density conversion unchanged to the wrapped DensityScope, and adds a suspend gate
 * with stopped and paused flags. pause and stop set their flag and release the gate if it is held.
 * awaitGate takes the gate and resets both flags. awaitStopped waits for the next release, then
 * reports whether it came from stop.
 */
package unnamed

class SuspendableDensity(val delegate: DensityScope) : DensityScope {
    var stopped = false
    var paused = false
    val gate = SuspendLock()

    override fun toSize(value: Long) = delegate.toSize(value)

    override fun roundToPx(value: Float) = delegate.roundToPx(value)

    override fun toDp(value: Long) = delegate.toDp(value)

    override fun getDensity() = delegate.density

    override fun intToDp(value: Int) = delegate.intToDp(value)

    override fun toSp(value: Float) = delegate.toSp(value)

    override fun toDp(value: Float) = delegate.toDp(value)

    override fun toPackedSize(value: Long) = delegate.toPackedSize(value)

    override fun getFontScale() = delegate.fontScale

    override fun toPx(value: Long) = delegate.toPx(value)

    override fun toPx(value: Float) = delegate.toPx(value)

    override fun toSpPacked(value: Float) = delegate.toSpPacked(value)

    override fun roundToPxLong(value: Long) = delegate.roundToPxLong(value)

    fun pause() {
        paused = true
        // The gate is unlocked only when held, so a pause or stop with no pending holder leaves it
        // free.
        if (gate.isLocked) {
            gate.unlock(null)
        }
    }

    fun stop() {
        stopped = true
        if (gate.isLocked) {
            gate.unlock(null)
        }
    }

    /**
     * The gate stays held after this returns, so a later awaitStopped blocks until pause or stop
     * releases it.
     */
    suspend fun awaitGate() {
        gate.lock()
        stopped = false
        paused = false
    }

    // Waits until the gate is released unless already stopped or paused.
    suspend fun awaitStopped(): Boolean {
        if (!stopped && !paused) {
            // Locking then unlocking at once just waits for the holder to let go, and leaves the
            // gate free again.
            gate.lock()
            gate.unlock(null)
        }
        // A release caused by pause returns false here, and only stop returns true.
        return stopped
    }
}
