/*
 * Holds a state seeded with a default value and exposes it as value. collectItems steps through
 * the items and then, in a finally block, reports the current state value to the callback even if
 * the coroutine fails or is cancelled.
 */
package unnamed

import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class RetryingFlowCollector(
    private val items: List<ResourceFont>,
    defaultValue: Any?,
    private val request: FontRequest,
    responseHolder: ResponseHolder,
    private val callback: (FontResult) -> Unit,
    registry: Registry,
) : ValueSource<Any?> {
    private val state = StateUtils.create(defaultValue)
    private var completed = true

    override val value: Any?
        get() = state.value

    suspend fun collectItems() {
        try {
            // Walks the items; none of them is loaded here.
            val count = items.size
            for (index in 0 until count) {
                items[index]
            }
        } finally {
            // This is read inside finally, so after cancellation isActive is false and the
            // callback receives active = false.
            val active = coroutineContext.isActive
            completed = false
            callback(FontResult(state.value, active))
        }
    }
}
