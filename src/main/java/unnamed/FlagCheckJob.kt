/*
 * A nonzero variant runs the network client; zero launches onFlagEnabled in the view-model scope
 * only when the retry policy yields true.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun flagCheckJob(
    variant: Byte,
    owner: DataViewModel
) {
    if (variant != 0.toByte()) {
        owner.networkClient.execute()
    } else if (owner.retryPolicy.execute() as Boolean) {
        owner.viewModelScope.launch {
            owner.onFlagEnabled()
        }
    }
}
