/*
 * Wraps a Preferences DataStore whose file name is updateLock, and offers writes that block until
 * the edit is done. Each write runs edit inside runBlocking, so the calling thread waits for the
 * new values to be persisted before it goes on.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

internal class PreferencesStore(context: Context, val updateLock: String) {

	val threadLocal = ThreadLocal<Any?>()

	/**
	 * A corrupt file is replaced with empty preferences instead of failing reads, and no
	 * migrations are run.
	 */
	private val Context.dataStore: DataStore<Preferences> by
		preferencesDataStore(
			name = updateLock,
			corruptionHandler = ReplaceFileCorruptionHandler {
				return@ReplaceFileCorruptionHandler emptyPreferences()
			},
			produceMigrations = { ctx ->
				listOf()
			},
		)

	val dataStore: DataStore<Preferences> = context.dataStore

	fun updatePreferences(
		update: (MutablePreferences) -> Unit,
	) {
		// Blocks the caller until the update lambda has been applied and saved.
		val preferences: Preferences = runBlocking(EmptyCoroutineContext) {
			dataStore.edit { update(it) }
		}
	}

	// Long
	fun putLongValue(key: Preferences.Key<Long>, value: Long?) = runBlocking(EmptyCoroutineContext) {
		// A null value removes the key; any other value stores it.
		dataStore.edit { preferences ->
			if (value == null) {
				preferences.remove(key)
			} else {
				preferences[key] = value
			}
		}
	}
}
