package unnamed

/**
 * Suspends on [source] and then runs [block].
 */
class SuspendAction3(
    val source: CollectableSource,

    /**
     * The operation that runs once [source] has been awaited
     */
    val block: () -> Unit,

    /**
     * Selects how [source] is awaited: cases 14 and 15 use [CollectableSource.collect],
     * every other case uses [emitWhenVisible].
     */
    val caseId: Byte,
) {
    /**
     * Cases 14 and 15 await with collect(); every other caseId awaits with emitWhenVisible().
     */
    suspend fun execute() {
        if (caseId.toInt() == 14 || caseId.toInt() == 15) {
            source.collect()
        } else {
            source.emitWhenVisible()
        }
        // Runs only after the await returns; if either await throws, block never runs.
        block()
    }
}
