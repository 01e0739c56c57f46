package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.h0
import com.ixsafen.blazesdk.shared.results.i0
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking

/**
 * Loads run one at a time per container id: one caller runs the block, and the others wait and
 * then call again.
 */
class ContainerLoader {
    val loadingFlags: ConcurrentHashMap<String, AtomicBoolean> = ConcurrentHashMap()
    val pending = ConcurrentHashMap<String, CompletionSignal<Unit>>()

    @Suppress("TooGenericExceptionCaught")
    suspend fun loadContainer(containerId: String, block: suspend () -> SdkResult<*>): Any {
        return try {
            // Entries are created once per id and never removed, so every later call for that id
            // shares them.
            val isLoading = loadingFlags.computeIfAbsent(containerId) { AtomicBoolean(false) }
            val completableJob = pending.computeIfAbsent(containerId) { CompletionSignal() }

            // Only the caller that flips the flag runs the block, and the flag stays set after it
            // returns.
            if (isLoading.compareAndSet(false, true)) {
                val result = block()
                // Waiters are released before the result is checked, so they are freed on both
                // success and failure.
                completableJob.complete(Unit)
                when (result) {
                    is SuccessResult<*> -> return LoadedContent(result.value as List<*>)
                    is FailureResult -> {
                        val error: h0 = i0()
                        error.f = result.cause
                        error.g = mapOf("containerId" to containerId)
                        error.c(result.message)
                        ErrorTracker.track(error)
                        return error
                    }
                }
            }

            // Another load of this container is in flight: wait for it, then load again
            runBlocking {
                completableJob.await()
                // Clearing the flag lets the repeated call compete to run the block itself.
                isLoading.set(false)
                loadContainer(containerId, block)
            }
        } catch (e: Throwable) {
            // Release waiters and clear the flag so a later call can load this container again.
            pending[containerId]?.complete(Unit)
            loadingFlags[containerId]?.set(false)

            // Cancellation and disposal are rethrown; any other throwable is reported and returned
            // as an error value.
            when (e) {
                is CancellationException -> throw e
                is ContainerDisposedException, is ContainerClosedException -> throw ExceptionFactory.wrap("Container was disposed during content loading", e)
                else -> {}
            }

            BlazeSDK.globalThrowableCatcher.invoke(e, null)

            val error: h0 = i0()
            error.f = e
            error.g = mapOf("containerId" to containerId)
            error.c(e.message)
            ErrorTracker.track(error)
            error
        }
    }
}
