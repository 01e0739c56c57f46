package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// One press: if it is still held when the long-press timeout runs out, the pressed
// state is handed to the channel and the release is consumed.
fun producerLoop(
    scope: CoroutineScope,
    stateChannel: SendMutable
): suspend CompositeListener.() -> Unit = {
    val doneFlag = MutableStateFlow(true)
    val timeoutMillis = gestureConfig.longPressTimeout
    val phase = PointerPass.Initial
    val type = awaitFirstPress().type
    if (type == 1 || type == 3) {
        // Only press types 1 and 3 are handled; a release before the timeout sends nothing.
        try {
            withTimeout(timeoutMillis) {
                awaitRelease(phase)
            }
        } catch (err: TimeoutSignal) {
            // UNDISPATCHED starts the send at once, before waiting for the release.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                stateChannel.send(doneFlag)
            }
            awaitRelease(phase)?.consume()
        } finally {
            // Runs on every exit, including cancellation, so the flag ends false after the press.
            doneFlag.value = false
        }
    }
}
