package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the wrapped suspending action once when started in a coroutine scope
class SuspendAction2(private val action: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the action runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }
}
