package com.torsano.data.services

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsano.domain.entities.InteractionSession
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.UserStatusStore
import com.torsano.domain.usecases.attributes.UserAttributes
import com.torsano.remote.api.StorytellerApi

/** The statuses of one kind of item (clips viewed, polls answered, quizzes answered), by id. */
class StatusStore {
    val statuses: MutableMap<String, String?> = mutableMapOf()
}

interface StoryStatusStore

/** The pages this user has read, kept in the user's status store. */
class StoryStatusStoreImpl(private val prefs: StorytellerPrefs) : StoryStatusStore {
    val readPages: MutableSet<String> = prefs.getUserStatusStore().readPagesStore.toMutableSet()

    fun markRead(pageIds: Collection<String>) {
        readPages += pageIds
        val store = prefs.getUserStatusStore()
        prefs.saveUserStatusStore(
            UserStatusStore(readPages.toSet(), store.pollAnswerStore, store.quizAnswerStore, store.viewedClipsStore)
        )
    }

    fun clear() = readPages.clear()
}

/** Where the user's activity that the backend keeps comes from. */
internal class UserActivityStore(val api: StorytellerApi)

/** The user's interactions that wait to be sent, and the session they belong to. */
interface InteractionService

internal class InteractionServiceImpl : InteractionService {
    class Cache {
        var session: InteractionSession = InteractionSession.EMPTY
        /** What the user did that the backend has not been told yet. */
        val pendingInteractions: MutableList<UserActivity> = mutableListOf()
        val interactions: MutableList<String> = mutableListOf()
    }

    val cache = Cache()
    /** The player's name for [cache], where the session is kept. */
    val sessionHolder get() = cache
}

/** Images the lists keep in memory; both tiers are emptied when memory is low. */
interface MemoryCache

class MemoryCaches : MemoryCache {
    val primary = mutableMapOf<String, Any>()
    val secondary = mutableMapOf<String, Any>()
}

/** The host's user attributes and followed categories, kept in their own preferences. */
class UserAttributesSharedPrefs(context: Context) : UserAttributes {
    val sharedPrefs: SharedPreferences = context.getSharedPreferences("StorytellerUserAttributes", Context.MODE_PRIVATE)

    override fun getCustomAttributes(): Map<String, String> =
        sharedPrefs.all.filterKeys { it.startsWith(ATTRIBUTE) }
            .map { (k, v) -> k.removePrefix(ATTRIBUTE) to v.toString() }.toMap()

    override fun setCustomAttribute(key: String, value: String?) =
        if (value == null) removeCustomAttribute(key) else sharedPrefs.edit { putString(ATTRIBUTE + key, value) }

    override fun removeCustomAttribute(key: String) = sharedPrefs.edit { remove(ATTRIBUTE + key) }

    override fun getFollowedCategories(): Set<String> =
        sharedPrefs.getStringSet(UserAttributes.KEY_USER_FOLLOWED_CATEGORIES, null).orEmpty()

    override fun addFollowedCategory(category: String) = addFollowedCategories(listOf(category))

    override fun addFollowedCategories(categories: List<String>) =
        sharedPrefs.edit { putStringSet(UserAttributes.KEY_USER_FOLLOWED_CATEGORIES, getFollowedCategories() + categories) }

    override fun removeFollowedCategory(category: String) =
        sharedPrefs.edit { putStringSet(UserAttributes.KEY_USER_FOLLOWED_CATEGORIES, getFollowedCategories() - category) }

    private companion object {
        const val ATTRIBUTE = UserAttributes.KEY_USER_ATTRIBUTES + "."
    }
}
