/*
 * Calls flushDoNotTrack once the DAO count, zero when null, reaches trackRetryLimit and is
 * positive.
 */
package unnamed

internal suspend fun RetryPolicy2.pollingCoroutine() {
  val localCount = doNotTrackDao?.count() ?: 0
  if (localCount >= trackRetryLimit && localCount > 0) {
    flushDoNotTrack(bulkBatchSize, sdkRestart = false)
  }
}
