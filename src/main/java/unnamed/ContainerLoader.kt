package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.h0
import com.ixsafen.blazesdk.shared.results.i0
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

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
            // Flag entries are created once per id and never removed; a signal entry lasts for one
            // load, so every call for that id during that load shares it.
            val isLoading = loadingFlags.computeIfAbsent(containerId) { AtomicBoolean(false) }
            val completableJob = CompletionSignal<Unit>()
            val running = pending.putIfAbsent(containerId, completableJob)

            // Only the caller that stores its signal runs the block, and it clears the signal and
            // the flag when the block returns.
            if (running == null) {
                isLoading.set(true)
                val result = block()
                // Waiters are released before the result is checked, so they are freed on both
                // success and failure.
                pending.remove(containerId, completableJob)
                isLoading.set(false)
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
            running?.await()
            // The repeated call competes to run the block itself.
            loadContainer(containerId, block)
        } catch (e: Throwable) {
            // Release waiters and clear the flag so a later call can load this container again.
            pending.remove(containerId)?.complete(Unit)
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
