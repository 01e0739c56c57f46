/*
 * Writes a StoreEntry to host.database through runInDatabase with a StoreWriteBlock. Each write
 * method passes its own byte code, then reports to onComplete.
 */
package unnamed

class TaskRunner3(val host: StoreHolder, val onComplete: ResultListener) {
    suspend fun runOptional(i: StoreEntry?) {
        if (i != null) {
            runInDatabase(host.database, false, true, StoreWriteBlock(host, i, 1.toByte()))
            // Reports null rather than the written entry.
            onComplete.invoke(null)
        }
    }

    suspend fun runThenNotify(d: StoreEntry?) {
        // Unlike the other writers, runs even when d is null.
        runInDatabase(host.database, false, true, StoreWriteBlock(host, d, 2.toByte()))
        onComplete.invoke(d)
    }

    suspend fun runIfPresent(d: StoreEntry?) {
        if (d != null) {
            runInDatabase(host.database, false, true, StoreWriteBlock(host, d, 0.toByte()))
            onComplete.invoke(d)
        }
    }

    suspend fun runSilently(): Any? {
        return runInDatabase(host.database, true, false, StatementBlock(15.toByte()))
    }
}
