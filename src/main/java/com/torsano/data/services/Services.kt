package com.torsano.data.services

import androidx.lifecycle.LifecycleOwner
import com.torsano.domain.entities.Error
import com.torsano.domain.entities.UserStatusStore
import com.torsano.domain.settings.entities.Settings
import com.torsano.remote.api.StorytellerApi
import com.torsano.ui.search.StateHolder
import kotlinx.coroutines.Job
import okhttp3.Interceptor
import okhttp3.Response

/** The account's settings, loaded from the backend when the SDK initializes. */
interface SettingsService {
    /** Loads the settings; returns the error, or null once they are loaded. */
    suspend fun loadSettings(): Error?
}

internal class SettingsServiceImpl(private val api: StorytellerApi, private val logging: LoggingService) : SettingsService {
    @Volatile
    private var settings: Settings? = null

    fun currentSettings(): Settings? = settings

    override suspend fun loadSettings(): Error? = try {
        settings = api.settings().toSettings()
        StateHolder.state.value = true
        null
    } catch (e: Exception) {
        logging.error("settings failed to load", "SettingsService", e)
        StateHolder.state.value = false
        Error.NetworkError(e)
    }
}

/** Starts the SDK once the process is started ([lifecycleOwner]); [initJob] is a start that waits for it. */
class StorytellerInitializer(val lifecycleOwner: LifecycleOwner, val loggingService: LoggingService) {
    var initJob: Job? = null
}

/** Sends the account's API key with every request to the backend. */
class ApiKeyInterceptor(private val prefs: StorytellerPrefs) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val apiKey = prefs.sharedPrefs.getString("StorytellerPrefs.PREFS_KEY_API_KEY", "").orEmpty()
        return chain.proceed(chain.request().newBuilder().header("x-api-key", apiKey).build())
    }
}

/** Forgets every status of the previous user when the user changes. */
internal class ClearStatusStoresUseCase(
    val prefsService: PrefsService,
    val storyStatusStore: StoryStatusStore,
    val clipStatusStore: StatusStore,
    val pollStatusStore: StatusStore,
    val quizStatusStore: StatusStore,
)

/**
 * Brings the user's activity that the backend keeps (read pages, quiz answers) into the local
 * stores, once per user.
 */
internal class SaveUserActivityStatusUseCase(
    private val userActivityStore: UserActivityStore,
    private val prefsService: PrefsService,
    private val storyStatusStore: StoryStatusStore,
    private val loggingService: LoggingService,
    private val quizStatusStore: StatusStore,
) {
    suspend fun execute() {
        val prefs = prefsService as StorytellerPrefs
        if (prefs.isUserActivityStoreSaved()) return
        val user = prefs.getSavedUser() ?: return
        try {
            val activity = userActivityStore.api.userActivity(user.externalId)
            (storyStatusStore as StoryStatusStoreImpl).markRead(activity.readPages.orEmpty())
            activity.quizAnswers.orEmpty().forEach { quizStatusStore.statuses[it.questionId] = it.answerId }
            val store = prefs.getUserStatusStore()
            prefs.saveUserStatusStore(
                UserStatusStore(
                    store.readPagesStore + activity.readPages.orEmpty(),
                    store.pollAnswerStore + activity.pollAnswers.orEmpty(),
                    store.quizAnswerStore.orEmpty() + activity.quizAnswers.orEmpty().associate { it.questionId to it.answerId },
                    store.viewedClipsStore.orEmpty() + activity.clipsViewed.orEmpty(),
                )
            )
            prefs.setUserActivityStoreSaved(true)
        } catch (e: Exception) {
            loggingService.error("user activity failed to load", "SaveUserActivityStatusUseCase", e)
        }
    }
}
