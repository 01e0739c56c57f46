package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

// Initialize DataStore
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "FanDataStorePreferences",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
