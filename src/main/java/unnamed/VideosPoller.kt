/*
 * Polls for story videos on a fixed interval and broadcasts each successful result. Construction
 * starts an endless loop in the given scope that performs one fetch and then waits intervalMs.
 * Failures only bump failureCount, which a success resets to zero. Results reach collectors
 * through publicVideosFlow.
 */
package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class VideosPoller(
    private val fetchVideos: () -> BlazeApi,
    private val scope: CoroutineScope = BlazeSDK.coroutineContextOnIO(),
    private val timeoutMs: Long = 10000L,
    private val intervalMs: Long = 1000L,
    private val dispatcher: CoroutineDispatcher = createDispatcher(SdkRegistry.instance.services.executor),
    private val clock: () -> Long = { System.currentTimeMillis() },
) {

    companion object {
        const val INITIAL_RETRY_COUNT = 0
    }

    private val stateFlow = MutableStateFlow(EmptyValues.BOOLEAN)

    // With spare buffer and DROP_OLDEST, emit never suspends. The oldest lists are discarded once
    // 1500 are waiting, and late collectors get nothing replayed.
    private val videosFlow =
        MutableSharedFlow<List<StoryGroupModel>>(
            extraBufferCapacity = 1500,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val publicVideosFlow = videosFlow.asSharedFlow()

    private val refreshChannel = Channel<Any?>(Channel.CONFLATED)

    private var failureCount = INITIAL_RETRY_COUNT

    private val lock = Any()

    private var lastRequestTime: Long? = null

    private suspend fun runFetchLoop() {
        // The start time of each attempt is recorded under the lock, before the call is made.
        synchronized(lock) {
            lastRequestTime = clock()
        }
        try {
            val result = SafeApiCaller.safeApiCall { fetchVideos().getVideos() }

            if (result !is ApiSuccess) {
                failureCount++
                return
            }
            failureCount = INITIAL_RETRY_COUNT
            val response = result.data
            val newVideos =
                VideoModelMapper.toVideoModels(
                    videoGroup = response.result,
                    defaultAdsInfo = response.defaultAdsInfo,
                    mAttributionToken = response.attributionToken,
                )
            videosFlow.emit(newVideos)
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the scope ends the loop; any other
            // exception counts as a failure, like an unsuccessful result.
            if (e is CancellationException) {
                throw e
            }
            failureCount++
        }
    }

    // Declared after all properties, so every field is initialised before the loop first runs.
    init {
        scope.launch {
            while (true) {
                runFetchLoop()
                delay(intervalMs)
            }
        }
    }
}
