/*
 * Runs the transform concurrently for each entry in the given scope and returns the outcomes in
 * input order. Every job is started before any is awaited, so the entries run in parallel.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeCompositeDataSourceEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Starts one job per entry, then awaits each in order; failures become Result.failure, cancellation is rethrown.
suspend fun <V> AwaitAllCoroutine(
    scope: CoroutineScope,
    scopeJobs: List<BlazeCompositeDataSourceEntry>,
    transform: suspend (BlazeCompositeDataSourceEntry) -> V
): List<Result<V>> {
    val deferreds: List<Deferred<V>> = scopeJobs.map {
        scope.async {
            transform(it)
        }
    }

    var list: List<Result<V>> = deferreds.map {
        try {
            Result.success(it.await())
        } catch (cancellationException: CancellationException) {
            // Rethrowing lets cancellation propagate instead of recording it as one entry's
            // failure.
            throw cancellationException
        } catch (th: Throwable) {
            // Any other throwable is wrapped, so awaiting continues with the next deferred.
            Result.failure(th)
        }
    }

    return list
}
