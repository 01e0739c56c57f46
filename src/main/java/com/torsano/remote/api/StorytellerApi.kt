package com.torsano.remote.api

import com.torsano.data.services.ApiKeyInterceptor
import com.torsano.data.services.StorytellerPrefs
import com.torsano.data.stories.UserActivityDto
import com.torsano.domain.entities.Environment
import com.torsano.remote.dtos.ClipFeedDto
import com.torsano.remote.dtos.SettingsDto
import com.torsano.remote.dtos.StoryDto
import com.torsano.remote.dtos.StoryRowDto
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The SDK's backend: settings, stories, pages and clips as JSON. The host follows the environment
 * saved in prefs (api.torsano.example in production).
 */
internal class StorytellerApi(private val prefs: StorytellerPrefs, apiKeyInterceptor: ApiKeyInterceptor) {
    private val client = OkHttpClient.Builder().addInterceptor(apiKeyInterceptor).build()
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    private val baseUrl: HttpUrl
        get() = when (prefs.sharedPrefs.getString("StorytellerPrefs.PREFS_KEY_ENVIRONMENT", "")) {
            Environment.DEV.serializedValue -> "https://dev.api.torsano.example/api/app/"
            Environment.STAGING.serializedValue -> "https://staging.api.torsano.example/api/app/"
            else -> "https://api.torsano.example/api/app/"
        }.toHttpUrl()

    suspend fun settings(): SettingsDto = get("settings")

    suspend fun userActivity(externalId: String): UserActivityDto = get("users/$externalId/activity")

    /** The stories row of [categories] (all stories when empty), or of a search for [searchTerm]. */
    suspend fun stories(categories: List<String>, searchTerm: String? = null): StoryRowDto =
        if (searchTerm != null) get("stories/search", "searchTerm" to searchTerm)
        else get("stories", "categories" to categories.joinToString(",").ifEmpty { null })

    suspend fun story(storyId: String): StoryDto = get("stories/$storyId")

    suspend fun storyByExternalId(externalId: String): StoryDto = get("stories/external/$externalId")

    /** The story that holds page [pageId]. */
    suspend fun storyOfPage(pageId: String): StoryDto = get("pages/$pageId")

    /** The questions of trivia quiz [quizId], with their answers. */
    suspend fun quiz(quizId: String): List<com.torsano.remote.dtos.TriviaQuizQuestionDto> = get("triviaquizzes/$quizId")

    /** Poll [pollId]: its question, options and their vote counts. */
    suspend fun poll(pollId: String): com.torsano.remote.dtos.PollDto = get("polls/$pollId")

    /** The items of home [homeId]: its stories and clips lists. */
    suspend fun home(homeId: String): List<com.torsano.domain.entities.home.HomeItem> = get("home/$homeId")

    suspend fun clips(collection: String, searchTerm: String? = null): ClipFeedDto =
        if (searchTerm != null) get("clips/search", "searchTerm" to searchTerm) else get("clips/$collection")

    private suspend inline fun <reified T> get(path: String, vararg query: Pair<String, String?>): T {
        val url = baseUrl.newBuilder().addPathSegments(path).apply {
            query.forEach { (name, value) -> if (value != null) addQueryParameter(name, value) }
        }.build()
        val body = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${url.encodedPath}")
                response.body!!.string()
            }
        }
        return json.decodeFromString(body)
    }
}
