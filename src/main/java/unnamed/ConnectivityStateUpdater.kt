/*
 * Sets the shared flag to true at once when the owner's connectivity reports a connection;
 * otherwise it suspends for one second and then writes false.
 */
package unnamed

class ConnectivityStateUpdater(private val owner: AnimationRunner, private val state: MutableState<Boolean>) {
    suspend fun updateState() {
        val deferredJobs = owner.connectivity.isConnected()
        if (deferredJobs) {
            state.value = true
        } else {
            val timingCompanion = Timing.Companion
            val duration = LayoutHelpers.toTimeValue(1, DelayUnit.SECONDS)
            EffectsUtils.delayFor(duration)
            state.value = false
        }
    }
}
