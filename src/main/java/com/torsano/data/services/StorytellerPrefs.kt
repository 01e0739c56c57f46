/*
 * Keeps the SDK's stored state in two private SharedPreferences files: one for values that do not
 * depend on the user, such as the API key and environment, and one for the current user's data,
 * such as the saved user, the merged status store, and the flag that says backend activity was
 * already copied in. Objects are stored as JSON strings through one Json instance, and a read that
 * fails to decode returns null or UserStatusStore.EMPTY instead of throwing.
 */
package com.torsano.data.services

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsano.domain.entities.Environment
import com.torsano.domain.entities.UserInput
import com.torsano.domain.entities.UserStatusStore
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** The SDK's stored settings: what outlives users ([sharedPrefs]) and what one user has ([userPrefs]). */
interface PrefsService

class StorytellerPrefs(context: Context) : PrefsService {
    val sharedPrefs: SharedPreferences = context.getSharedPreferences("StorytellerPrefs", Context.MODE_PRIVATE)
    val userPrefs: SharedPreferences = context.getSharedPreferences("StorytellerUserPref", Context.MODE_PRIVATE)
    /**
     * Skipping unknown keys lets stored JSON that has fields these classes lack still decode.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Returns null when no user is saved or when the stored text no longer decodes as a UserInput,
     * because runCatching swallows the decode error.
     */
    fun getSavedUser(): UserInput? = userPrefs.getString(KEY_USER, null)
        ?.let { runCatching { json.decodeFromString<UserInput>(it) }.getOrNull() }

    fun saveUser(user: UserInput) = userPrefs.edit { putString(KEY_USER, json.encodeToString(user)) }

    fun isUserActivityStoreSaved() = userPrefs.getBoolean(KEY_ACTIVITY_SAVED, false)

    fun setUserActivityStoreSaved(saved: Boolean) = userPrefs.edit { putBoolean(KEY_ACTIVITY_SAVED, saved) }

    /**
     * A missing or undecodable value gives UserStatusStore.EMPTY, so callers that merge into the
     * result never get null.
     */
    internal fun getUserStatusStore(): UserStatusStore = userPrefs.getString(KEY_STATUS, null)
        ?.let { runCatching { json.decodeFromString<UserStatusStore>(it) }.getOrNull() } ?: UserStatusStore.EMPTY

    internal fun saveUserStatusStore(store: UserStatusStore) =
        userPrefs.edit { putString(KEY_STATUS, json.encodeToString(store)) }

    /**
     * Written under the same literal key that ApiKeyInterceptor reads on each request, so the two
     * strings must stay identical.
     */
    fun setApiKey(apiKey: String) = sharedPrefs.edit { putString("StorytellerPrefs.PREFS_KEY_API_KEY", apiKey) }

    fun setEnvironment(environment: Environment) = saveEnvironment(environment)

    fun saveEnvironment(environment: Environment) =
        sharedPrefs.edit { putString("StorytellerPrefs.PREFS_KEY_ENVIRONMENT", environment.serializedValue) }

    companion object {
        private const val KEY_USER = "StorytellerUserPref.PREFS_KEY_USER"
        private const val KEY_STATUS = "StorytellerUserPref.PREFS_STATUS_STORE"
        private const val KEY_ACTIVITY_SAVED = "StorytellerUserPref.PREFS_KEY_USER_ACTIVITY_SAVED"

        /** Keys that earlier versions kept in [sharedPrefs] and that now belong in [userPrefs]. */
        val legacyKeys = listOf(
            "StorytellerPrefs.PREFS_KEY_ONBOARDING",
            "StorytellerPrefs.PREFS_STATUS_STORE",
            "StorytellerPrefs.PREFS_KEY_USER",
        )
    }
}
