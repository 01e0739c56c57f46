package unnamed

/**
 * The app's stored settings by key ("ISO_CODE", "LANGUAGE_CULTURE", ...); null where none is set.
 */
interface PreferenceStore {
    suspend fun getString(key: String): String?
    suspend fun setString(key: String, value: String)
    suspend fun getBoolean(key: String): Boolean?
    suspend fun setBoolean(key: String, value: Boolean)
}
