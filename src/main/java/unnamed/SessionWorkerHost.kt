/*
 * Serializes use of one shared HostSessionScope: runWithLock holds a mutex while its block runs,
 * so concurrent callers wait and blocks never overlap.
 */
package unnamed

import androidx.glance.session.SessionWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionWorkerHost : SessionRunner {
    val workerClass = SessionWorker::class.java
    private val taskRunner = TaskRunner(12)
    private val dispatcher = DispatcherHolder.dispatcher

    private val mutex = Mutex()

    private val session = HostSessionScope(this)

    suspend fun <T> runWithLock(block: suspend (HostSessionScope) -> T): T =
        mutex.withLock { block(session) }
}
