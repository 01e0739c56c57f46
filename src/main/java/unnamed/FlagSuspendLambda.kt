package unnamed

import kotlinx.coroutines.CoroutineScope

// Passes the received flag through unchanged.
internal val passFlagThrough: suspend (Boolean) -> Boolean = { it }

/**
 * Runs mfg.A() in the given scope; the scope itself goes unused.
 */
internal val awaitInScope: suspend CoroutineScope.() -> Unit = { mfg.A() }
