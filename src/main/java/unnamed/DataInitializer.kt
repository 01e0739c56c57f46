/*
 * Produces one value for each stage byte given at construction: a read state, a parser, fixed
 * status strings, a main-thread scope whose exception handler ignores errors, an empty state flow,
 * a started poller, or polling defaults for any other stage.
 */
package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DataInitializer(private val stage: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (stage.toInt()) {
            0 -> {
                PlaylistCache.application?.readState
            }

            1 -> JsonParser()
            2 -> {
                "Clearing local data"
            }

            3 -> "Sync completed"
            4 -> "Upserting remote data to local db"
            5 -> CoroutineScope(
                SupervisorJob() + Dispatchers.Main + CoroutineName("BlazeSDK.main") +
                    CoroutineExceptionHandler { _, _ -> }
            )
            6 -> MutableStateFlow("")
            7 -> {
                // No branch matches stage 8, so this poller's DataInitializer yields
                // PollingDefaults.DEFAULT; start runs in a coroutine launched on the IO context
                // while the poller is returned at once.
                val poller = VideosPoller(DataInitializer(8))
                BlazeSDK.coroutineContextOnIO().launch { poller.start() }
                poller
            }

            else -> {
                PollingDefaults.DEFAULT
            }
        }
    }
}
