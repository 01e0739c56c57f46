/*
 * Keeps one DataStore per name for the process, creating it on first request from a file chosen by
 * the type's value. Reads, updates and deletion all go through that cached instance. The mutex
 * serialises creation and deletion, so the same name never gets two stores; reads and updates hold
 * the lock only while fetching the store, not while using it.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.core.DataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public object DataStoreProvider {

  // Guards both the store cache and the deletion of store files
  private val mutex: Mutex = Mutex()
  /**
   * Keyed by name alone, so a later call with the same name but another type gets the store
   * created first.
   */
  private val stores: MutableMap<String, DataStore<Preferences>> = mutableMapOf<String, DataStore<Preferences>>()

  public suspend fun getOrCreateStore(
    context: Context,
    type: ByteEnum,
    name: String,
  ): DataStore<Preferences> = mutex.withLock {
    // Values 0 and 1 both open a preferences file; any other value uses storeSerializer with the
    // file from ErrorState.
    stores[name] ?: when (type.value) {
      0 -> PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile(name) })
      1 -> PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile(name) })
      else -> DataStoreFactory.create(serializer = storeSerializer, produceFile = { context.ErrorState(name) })
    }.also { store -> stores[name] = store }
  }

  /**
   * Returns the first snapshot emitted by the store's data flow, creating the store if needed.
   */
  public suspend fun readStore(
    context: Context,
    type: ByteEnum,
    name: String,
  ): Preferences = getOrCreateStore(context, type, name).data.first()

  public suspend fun updateStore(
    context: Context,
    type: ByteEnum,
    name: String,
    transform: suspend (Preferences) -> Preferences,
  ): Preferences = getOrCreateStore(context, type, name).updateData(transform)

  public suspend fun deletePreferences(
    context: Context,
    type: ByteEnum,
    name: String,
  ): Unit = mutex.withLock {
    // A cached store stays in the cache and is cleared under the same lock before its file is
    // removed, so a concurrent getOrCreateStore reuses that one active store.
    stores[name]?.updateData { emptyPreferences() }
    val prefsFile = when (type.value) {
      0 -> context.preferencesDataStoreFile(name)
      1 -> context.preferencesDataStoreFile(name)
      else -> context.ErrorState(name)
    }
    prefsFile.delete()
  }
}
