package unnamed

import android.util.Log

import androidx.datastore.core.DataStore

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class RemoteConfigStore(
    private val context: CoroutineContext,
    private val clock: SessionClock,
    private val dataStore: DataStore<ConfigValues>
) {

    private val cachedConfig = AtomicReference<Any?>()

    init {
        // Starts loading the stored snapshot in the background when the store is created.
        TaskLauncher.launch(context.createScope(), null, null, ConfigSnapshotTask(this, null, 0), 3)
    }

    fun getConfig(): ConfigValues {
        // If the background load has not finished, the calling thread blocks until its own
        // snapshot is read.
        if (cachedConfig.get() == null) {
            val newSnapshot = BlockingCalls.execute(EmptyCoroutineContext, ConfigSnapshotTask(this, null, 1))
            // Whichever snapshot is set first wins; a later one is discarded.
            while (!cachedConfig.compareAndSet(null, newSnapshot) && cachedConfig.get() == null) {
                // yes, do nothing, we need to wait for someone else to set cachedConfig
            }
        }

        return cachedConfig.get()!! as ConfigValues
    }

    fun canFetch(): Boolean {
        val lastFetchTime = getConfig().lastFetchTime
        val minimumIntervalSeconds = getConfig().minimumInterval

        // If either stored value is missing, fetching is allowed.
        if (lastFetchTime == null || minimumIntervalSeconds == null) return true // No last fetch time or minimum interval recorded, allow fetching

        val minimumIntervalMillis = minimumIntervalSeconds * 1000L

        return (clock.currentTime().millis - lastFetchTime) >= minimumIntervalMillis
    }

    /**
     * Updates the stored config values.
     *
     * @param configValues The new config values to store.
     */
    suspend fun updateConfigValues(configValues: ConfigValues) {
        try {
            dataStore.updateData { configValues }
        } catch (ex: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $ex")
        }
    }
}
