/*
 * Drains and then flushes the owner, and only afterwards clears its pendingJob.
 */
package unnamed

class FlushPendingCoroutine(
    private val owner: PendingOwner
) {
    suspend fun flush(){
        owner.drain()
        owner.flush()
        owner.pendingJob = null
    }
}
