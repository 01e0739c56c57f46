/*
 * Builds a map from the shared cache's entries while holding its mutex, and releases the lock in
 * finally even if building the map throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class MutexLockCoroutine : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutex: Mutex = SharedCache.mutex
        mutex.lock()
        try {
            return SharedCache.entries.toMap()
        } finally {
            mutex.unlock(null)
        }
    }
}
