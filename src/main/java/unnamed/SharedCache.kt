package unnamed

import kotlinx.coroutines.sync.Mutex

/** The shared cache entries and the mutex that a reader holds while it copies them. */
object SharedCache {
    val mutex: Mutex = Mutex()
    val entries: MutableMap<Any?, Any?> = mutableMapOf()
}
