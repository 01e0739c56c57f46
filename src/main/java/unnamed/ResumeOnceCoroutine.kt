package unnamed

import kotlinx.coroutines.CoroutineScope

// Wraps a suspend block so it can be started as a coroutine body.
internal fun asScopeBlock(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
