package com.torsano.ui.pager.pages

import com.torsano.data.datasource.StorytellerStoriesDataSource
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.UserStatusStore
import com.torsano.ui.pager.StoryViewModel
import com.torsano.ui.pager.StorytellerPlayer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt

/** A poll's vote counts by option id, and the option this user voted for (null before a vote). */
internal class PollResults(val votes: Map<String, Int>, val votedOptionId: String?)

/** The results of one page's poll as they change. */
internal class PollState(val results: MutableStateFlow<PollResults>) {
    companion object {
        val EMPTY = PollState(MutableStateFlow(PollResults(emptyMap(), null)))
    }
}

/** One option of a poll as the page shows it: its share of the votes (once known), and whether it is the user's vote. */
internal data class PollOptionState(
    val id: String,
    val title: String?,
    val percent: Int?,
    val isVoted: Boolean = false,
    val showsResult: Boolean = false,
)

/** What a list shows before its content arrives. */
internal object EmptyContent {
    val VALUE: List<Nothing> = emptyList()
}

/** [kind] 1: whether the user has voted in the poll. */
internal class FlagFlow(results: Flow<PollResults>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Flow<Boolean> by results.map({ it.votedOptionId != null })

/** [kind] 2: [source], each value once. */
internal class MappedFlow<T>(source: Flow<T>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<T> by source.distinctUntilChanged()

/** The share of the votes of each of [model]'s options, in whole percent. */
internal class PollResultsFlow(results: Flow<PollResults>, model: PollViewModel) : Flow<Map<String, Int>> by results.map({ result ->
    val total = model.options.sumOf { result.votes[it.id] ?: 0 }
    model.options.associate { it.id to if (total == 0) 0 else ((result.votes[it.id] ?: 0) * 100f / total).roundToInt() }
})

/** [model]'s options with their share of the votes. */
internal class PollOptionsFlow(shares: Flow<Map<String, Int>?>, model: PollViewModel) : Flow<List<PollOptionState>> by shares.map({ share ->
    model.options.map { PollOptionState(it.id, it.title, share?.get(it.id)) }
})

/** The options marked with the user's vote; their results show once the user has voted. */
internal class PollOptionStatesFlow(options: Flow<List<PollOptionState>>, model: PollViewModel) :
    Flow<List<PollOptionState>> by combine(options, model.pollState, { list, results ->
        list.map { it.copy(isVoted = it.id == results.votedOptionId, showsResult = results.votedOptionId != null) }
    })

/** [kind] 0: whether the player is ready. */
internal class PlayerStateFlow(state: Flow<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Boolean> by state

/** [kind] 1: a page shows while it is ready in front, the pager rests and the story's controls show. */
internal class PagerStateTransform(@Suppress("UNUSED_PARAMETER") kind: Int = 1) : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(isActive: Boolean, pagerIdle: Boolean, uiShown: Boolean) = isActive && pagerIdle && uiShown
}

internal typealias QuizVisibilityTransform = PagerStateTransform
internal typealias PollResultsTransform = PagerStateTransform
internal typealias VideoVisibilityTransform = PagerStateTransform
internal typealias PollReadyTransform = CombineTransform
internal typealias PollContentLoadedTransform = CombineTransform

/**
 * Once the page is in front, the poll's vote counts are brought up to date; then its content
 * counts as loaded (the player shows no background image to wait for).
 */
internal class PollPageActiveHandler(private val model: PollViewModel, private val dataSource: StorytellerStoriesDataSource) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(current: Boolean) {
        if (!current) return
        dataSource.refreshPoll(model.pageId, model.poll)
        model.isContentLoaded.value = model.options.isNotEmpty()
        model.isBackgroundLoaded.value = true
    }
}

/** A choice not voted for is dropped when the story moves to another page. */
internal class PollPageEventHandler(private val model: PollViewModel) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        if (!model.isCurrentPage.value && model.votedOption.value == null) model.selectedOption.value = null
    }
}

/** The vote's countdown runs while the poll shows and the user has not voted. */
internal class PollVisibilityHandler(private val model: PollViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) = model.voteTimer.setRunning(visible && !model.hasVoted.value)
}

/** The user's vote follows the poll's results. */
internal class PollStateHandler(private val model: PollViewModel) : suspend (PollResults) -> Unit {
    override suspend fun invoke(results: PollResults) {
        model.votedOption.value = results.votedOptionId
        if (results.votedOptionId != null) model.selectedOption.value = results.votedOptionId
    }
}

/** The countdown stops once the results show for a vote. */
internal class PollResultsHandler(private val model: PollViewModel, private val pageId: String) : suspend (Boolean) -> Unit {
    override suspend fun invoke(showResults: Boolean) {
        if (showResults && model.hasVoted.value) model.voteTimer.setRunning(false)
    }
}

/** A video poll's countdown runs while its page is in front and the player plays. */
internal class PollPlaybackTransform(private val model: PollViewModel) : suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(current: Boolean, playing: Boolean) {
        if (model.poll.hasVideo()) model.pollTimer.isRunning = current && playing
    }
}

/** An option tapped before the user has voted is the user's vote: counted, and kept for the user. */
internal class PollActionHandler(private val model: PollViewModel, private val storyViewModel: StoryViewModel) :
    suspend (PageAction) -> Unit {
    override suspend fun invoke(action: PageAction) {
        if (action !is PageAction.Answer || model.hasVoted.value || model.options.none { it.id == action.answerId }) return
        model.selectedOption.value = action.answerId
        val component = ServiceLocator.requireAppComponent()
        model.engagementStore.votePoll(model.page, action.answerId, component.pollStatusStoreProvider.get())
        val prefs = component.prefsService.get()
        val store = prefs.getUserStatusStore()
        prefs.saveUserStatusStore(
            UserStatusStore(store.readPagesStore, store.pollAnswerStore + action.answerId, store.quizAnswerStore, store.viewedClipsStore)
        )
    }
}

/** Time is up on the poll: the player's clock stands at the page's end. */
internal class PollTimerCallback(
    private val storyViewModel: StoryViewModel,
    private val timer: PageTimer,
    private val model: PollViewModel,
    private val pageId: String,
) : () -> Unit {
    override fun invoke() {
        model.storytellerPlayer.position = timer.durationMs
    }
}

/** A video poll's background video is preloaded while the page lives. */
internal class PollVideoTask(private val model: PollViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (model.videoPreloadService as com.torsano.ui.pager.DefaultVideoPreloadService)
            .preload(model, android.net.Uri.parse(model.poll.backgroundVideoUrl))
    }
}

/** A countdown that runs while [isRunning] holds. */
internal class Countdown {
    var isRunning = false
}

/**
 * The page's video is preloaded, and counts as loaded once the player is ready with it; it plays
 * at once if the page already shows.
 */
internal class VideoLoadTask(private val model: VideoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (model.loadingManager.preloadService as com.torsano.ui.pager.DefaultVideoPreloadService)
            .preload(model, android.net.Uri.parse(model.page.url))
        model.storytellerPlayer.readyState().first { it }
        model.isLoaded.value = true
        if (model.videoState.value) model.storytellerPlayer.setPlaying(true)
    }
}

/** The video plays while its page shows. */
internal class VideoVisibilityHandler(private val model: VideoViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) = model.storytellerPlayer.setPlaying(visible && model.isLoaded.value)
}

/** In front, the page buffers until the player is ready. */
internal class VideoPageActiveHandler(private val model: VideoViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(current: Boolean) {
        model.isBuffering.value = current && !model.storytellerPlayer.readyState().value
    }
}

/** A page the story moved away from stops playing. */
internal class VideoPageEventHandler(private val model: VideoViewModel) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        if (!model.isCurrentPage.value) model.isPlaying.value = false
    }
}

/** The page plays while it is in front and the player plays; playing ends buffering. */
internal class VideoPlaybackTransform(private val model: VideoViewModel) : suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(current: Boolean, playing: Boolean) {
        model.isPlaying.value = current && playing
        if (model.isPlaying.value) model.isBuffering.value = false
    }
}

/**
 * While the page is in front its clock runs as the player plays, and an ad page's progress is
 * tracked; it stops when the page leaves the front.
 */
internal class VideoPageActiveWatcher(private val model: VideoViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(current: Boolean) {
        model.job?.cancel()
        model.job = if (!current) null else model.viewModelScope.launch {
            val player = model.storytellerPlayer
            while (true) {
                delay(TICK_MS)
                if (!player.playingState().value) continue
                player.position += TICK_MS
                if (model.page.duration > 0) model.trackAdProgress(player.position / (model.page.duration * 1000f))
            }
        }
    }

    private companion object {
        const val TICK_MS = 100L
    }
}
