/*
 * Keeps video screen state in a MutableStateFlow of VideoState. loadAndUpdate fetches an item and,
 * on success, stores it and then polls eventSource for user info, which decides isReady. A failed
 * fetch or poll sets isReady to false. reset clears pending actions and replaces the state with a
 * fresh default.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.update

class VideoStateController(
    val sessionRepository: SessionRepository,
    val playbackSource: PlaybackSource,
    val fetcher: Fetcher,
    val eventSource: EventSource,
    val config: ChatHistory,
) : ViewModel() {

    val eventFlow = Channel<Any>()

    /**
     * consumeAsFlow allows the channel to be collected only once; a second collection throws.
     */
    val eventBuffer = eventFlow.consumeAsFlow()

    val stateFlow = MutableStateFlow(VideoState())

    val pendingActions = ActionQueue()

    val exposedActions = pendingActions

    suspend fun loadAndUpdate(fetchUserInfo : Boolean) {
        when(val s = fetcher.fetch()){
            is Successed -> {
                val item : Item = s.value as Item
                stateFlow.update { it.copy(item = item) }

                // Runs only after the item is stored, so isReady becomes true only when both the
                // fetch and the poll succeed.
                handleEventAndUpdate()

            }
            is Failed -> {
                stateFlow.update { it.copy(isReady = false) }
            }
        }
    }

    suspend fun handleEventAndUpdate(){
        when(val info = eventSource.poll()){
            is Successed -> {
                val userInfo = info.value as UserInfo
                stateFlow.update { it.copy(isReady = true, userInfo = userInfo) }
            }
            is Failed -> {
                stateFlow.update { it.copy(isReady = false) }
            }
        }
    }

    fun reset() {
        pendingActions.clear()
        stateFlow.update { VideoState() }
    }
}
