package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the value stored under [key] of every preferences snapshot to [downstream].
 */
class PreferenceFlowCollector(
    val downstream: FlowCollector<Any?>,
    val key: Preferences.Key<*>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Emits null when the snapshot has no value for key.
        downstream.emit((value as Preferences)[key])
    }
}
