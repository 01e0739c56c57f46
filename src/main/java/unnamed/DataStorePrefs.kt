/*
 * Implements PreferenceStore on the context's preferences DataStore, reading typed values from the
 * first snapshot of its data flow and writing through edit transactions. The getters and dumpAll
 * catch any exception, log it and return null or an empty string, while the setters let failures
 * propagate to the caller.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class DataStorePrefs(
    private val context: Context
) : PreferenceStore {

    override suspend fun getBoolean(key: String): Boolean? {
        return try {
            val dataStoreKey = booleanPreferencesKey(key)
            // first() takes only the current snapshot, so later changes are not observed, and a
            // missing key yields null.
            val prefs = context.getDataStore().data.first()
            prefs[dataStoreKey]
        } catch (e: Exception) {
            logger.e(e)
            null
        }
    }

    override suspend fun getString(key: String): String? {
        return try {
            val dataStoreKey = stringPreferencesKey(key)
            val prefs = context.getDataStore().data.first()
            prefs[dataStoreKey]
        } catch (e: Exception) {
            logger.e(e)
            null
        }
    }

    override suspend fun dumpAll(): String {
        return try {
            val sb = StringBuilder()
            context.getDataStore().data.first().let {
                sb.append("--- DataStore ---\n")
                // Each entry becomes one "key: value" line, placed between two identical marker
                // lines.
                it.asMap().forEach { (k, v) ->
                    sb.append("$k: $v\n")
                }
                sb.append("--- DataStore ---\n")
            }
            sb.toString()
        } catch (e: Exception) {
            logger.e("--- DataStore Error---\n")
            logger.e(e)
            ""
        }
    }

    override suspend fun setBoolean(key: String, value: Boolean) {
        // edit applies the change as one transaction and suspends until it completes.
        context.getDataStore().edit { prefs ->
            prefs[booleanPreferencesKey(key)] = value
        }
    }

    override suspend fun setString(key: String, value: String) {
        context.getDataStore().edit { prefs ->
            prefs[stringPreferencesKey(key)] = value
        }
    }

}
