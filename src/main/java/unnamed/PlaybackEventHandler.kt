/*
 * Loops forever over first-down gesture events, checking the first change's type and the button
 * value; one value launches buffering start in the scope, while another calls buffering end
 * inline.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackEventHandler internal constructor(
    private val scope: CoroutineScope,
    private val eventHandler: ScreenState
) {

    internal suspend fun GestureScope.handleEvents() {
        while (true) {
            val event = awaitEventFirstDown(EventPass.Main)
            if (event.changes[0].type == 2) {
                val buttons = event.buttons
                if (buttons == 4) {
                    scope.launch { eventHandler.onBufferingStarted() }
                } else if (buttons == 5) {
                    eventHandler.onBufferingEnd()
                }
            }
        }
    }

}
