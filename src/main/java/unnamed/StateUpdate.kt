/*
 * Writes a Compose Boolean state right away, or sets it true after a five-second coroutine delay.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

object StateUpdate {
    fun setFlag(state: MutableState<Boolean>, flag: Boolean) {
        state.value = flag
    }

    suspend fun showAfterDelay(state: MutableState<Boolean>) {
        delay(5000)
        state.value = true
    }
}
