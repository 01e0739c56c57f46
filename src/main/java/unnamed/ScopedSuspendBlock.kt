package unnamed

/**
 * Wraps a suspend lambda with a receiver so it can be stored and later run against a given
 * CoroutineScope2.
 */
internal class ScopedSuspendBlock(
    private val block: suspend CoroutineScope2.() -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope2) {
        block.invoke(scope)
    }
}
