package unnamed

/** The wall clock in milliseconds, as ReviewRequestGate reads it. */
object SystemClockProvider : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
