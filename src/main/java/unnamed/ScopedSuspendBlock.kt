package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a suspend lambda with a receiver so it can be stored and later run against a given
 * CoroutineScope.
 */
internal class ScopedSuspendBlock(
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope) {
        block.invoke(scope)
    }
}
