/*
 * Backs PreferenceStore with one private shared-preferences file named "app_preferences"; each
 * setter commits through apply, which returns before the value reaches disk.
 */
package unnamed

import android.content.Context

/**
 * PreferenceStore kept in the app's shared preferences file.
 */
class PreferenceStoreImpl(context: Context) : PreferenceStore {
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    override suspend fun getString(key: String): String? = preferences.getString(key, null)

    override suspend fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * contains is checked first, so a key that was never set gives null rather than the false
     * default.
     */
    override suspend fun getBoolean(key: String): Boolean? =
        if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    override suspend fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
