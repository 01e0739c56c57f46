/*
 * Starts seven page loads and a refresh step concurrently in the caller's scope, then waits for
 * all eight results and writes them into the repository's uiState with a compare-and-set retry
 * loop.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CacheRefreshContinuation(
    private val cacheOwner: PlayerStatsRepository,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // async starts each step at once, so all eight run concurrently and are only awaited when
        // the state is built.
        val one = scope.async(block = PageLoadStep(cacheOwner, null, 7))
        val two = scope.async(block = PageLoadStep(cacheOwner, null, 5))
        val three = scope.async(block = PageLoadStep(cacheOwner, null, 10))
        val four = scope.async(block = PageLoadStep(cacheOwner, null, 9))
        val five = scope.async(block = PageLoadStep(cacheOwner, null, 6))
        val six = scope.async(block = PageLoadStep(cacheOwner, null, 8))
        val seven = scope.async(block = PageLoadStep(cacheOwner, null, 4))
        val eight = scope.async(block = RefreshStep(forceRefresh, cacheOwner, null, 0))
        // Runs in the repository's viewModelScope and is never awaited, so invoke does not wait
        // for it and its result is not part of the new state.
        cacheOwner.viewModelScope.launch(block = SuspendWork(cacheOwner, null, 12))

        val stateFlow = cacheOwner.uiState
        // Retry until the new state is swapped in atomically.
        while (true) {
            val snapshot = stateFlow.value
            val updated = snapshot.copy(
                false,
                one.await(),
                two.await(),
                three.await(),
                four.await(),
                five.await(),
                six.await(),
                seven.await(),
                eight.await()
            )
            // If another writer changed uiState since the snapshot, the loop rebuilds from the
            // fresh value; completed Deferreds return their results again immediately.
            if (stateFlow.compareAndSet(snapshot, updated)) break
        }
    }
}
