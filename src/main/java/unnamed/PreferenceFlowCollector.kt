package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * Forwards the value stored under [key] of every preferences snapshot to [downstream].
 */
class PreferenceFlowCollector(
    val downstream: aj3,
    val key: Preferences.Key<*>
) : aj3 {
    override suspend fun emit(value: Any?) {
        // Emits null when the snapshot has no value for key.
        downstream.emit((value as Preferences)[key])
    }
}
