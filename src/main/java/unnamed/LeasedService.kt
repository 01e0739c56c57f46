/*
 * Node that holds at most one lease, emitting it on the scheduler when acquired and emitting a
 * LeaseRelease for it when released. Key codes 4 and 5 from the Main source launch the acquire and
 * release coroutines. Detach and reset drop the lease through the non-suspending tryEmit path.
 */
package unnamed

class LeasedService : Node(), EventListener {

    lateinit var scheduler: Channel2
    var lease: EmptyImplementation? = null

    override fun onDetach() {
        cancelLease()
    }

    suspend fun acquire() {
        // While a lease is held, further acquires do nothing, so a second lease is not emitted
        // until the first is released.
        if (lease == null) {
            lease = EmptyImplementation().also { vm ->
                scheduler.emit(vm)
            }
        }
    }

    suspend fun release() {
        lease?.let { vm ->
            scheduler.emit(LeaseRelease(vm))
            // The lease is cleared only after emit returns, so a release cancelled mid-emit still
            // holds the lease.
            lease = null
        }
    }

    fun cancelLease() {
        lease?.let { vm ->
            scheduler.tryEmit(LeaseRelease(vm))
            lease = null
        }
    }

    override fun onReset() {
        cancelLease()
    }

    override fun onEvent(event: InputEvent2, source: EventSource, timeMillis: Long) {
        // Events from any other source are ignored.
        when (source) {
            EventSource.Main -> {
                when (event.keyCode) {
                    4 -> startCoroutineAsync(scope()) {
                        acquire()
                    }

                    5 -> startCoroutineAsync(scope()) {
                        release()
                    }
                }
            }

            else -> {}
        }
    }
}
