package com.torsano.ui.pager

import androidx.lifecycle.ViewModel
import com.torsano.data.services.LoggingService
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** Base of the player's ViewModels: they log through the SDK's log. */
internal open class BaseViewModel : ViewModel() {
    companion object {
        fun logger(): LoggingService = ServiceLocator.requireAppComponent().loggingService()
    }
}

/** A story in the player and the page it shows ([pagesFlow]). */
internal class StoryState(val story: Story) {
    val currentPage = MutableStateFlow(story.pages.firstOrNull() ?: Page.EMPTY)
    val pagesFlow: StateFlow<Page> get() = currentPage

    companion object {
        val EMPTY = StoryState(Story.EMPTY)
    }
}

/** The stories the player pages through ([stories], a data source's list), the one in front, and each one's page. */
internal class StoryStorage(val stories: StateFlow<List<Story>>) {
    val currentStory = MutableStateFlow<Story?>(null)
    val states = mutableMapOf<String, StoryState>()
    val storyStates get() = states
    val storyEntries get() = states
    /** The pages that are loading. */
    val loadingPageIds = MutableStateFlow<Set<String>>(emptySet())

    /** A page shown in the player is read. */
    fun onPageShown(storyId: String, pageId: String) {
        (ServiceLocator.requireAppComponent().storyStatusStoreProvider.get() as com.torsano.data.services.StoryStatusStoreImpl).markRead(listOf(pageId))
    }

    fun storyIndex(story: Story) = stories.value.indexOfFirst { it.id == story.id }

    fun pageIndex(page: Page) = stories.value.find { it.id == page.storyId }?.pages?.indexOf(page) ?: -1

    /** Each change of the list or of the story in front. */
    val changes: Flow<Any?> = merge(stories, currentStory)
}

/** What the player's screen tells its ViewModel (taps, gestures, lifecycle). */
internal class ScreenEventsFlow {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)
}

/** The player asks to close on [storyIndex] / [storyId], for [reason]. */
internal data class FinishRequest(val storyIndex: Int, val storyId: String, val reason: ClosedReason?)

/** Where the player stands in its list, kept in [index]; [scope] outlives the player's ViewModel. */
internal class StoryIndexTrackerImpl(val scope: CoroutineScope) {
    val index = MutableStateFlow(-1)
}

/** Records [index] on [tracker]. */
internal class TrackStoryIndexTask(
    private val tracker: StoryIndexTrackerImpl,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.index.value = index
    }
}

/** The list [stories] once it holds at least [minCount] stories. */
internal class StoryListFlow(private val stories: Flow<List<Story>>, private val minCount: Int) :
    Flow<List<Story>> by stories.filter({ it.size >= minCount })

/** On each change of the player's storage: the index tracker follows the story in front. */
internal class StorageChangeAction(
    private val model: StoryPagerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(change: Any?) {
        (model.storyIndexTracker.value as StoryIndexTrackerImpl).index.value = model.getStoryIndex()
    }
}

/** On each update of the data source's list: logged with the story in front. */
internal class SourceUpdateAction(
    private val model: StoryPagerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(update: Any?) {
        BaseViewModel.logger().log("${model.javaClass.simpleName}: sourceUpdated, update = $update, currentStory = ${model.getStory().id}", "Storyteller")
    }
}

/** Each event of the player's screen goes on to the ViewModel's event flow. */
internal class ScreenEventAction(
    private val model: StoryPagerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        model.eventFlow.emit(event)
    }
}

/** Once the player's ViewModel is cleared: the story in front is no longer shown. */
internal class ClearedAction(
    private val model: StoryPagerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseViewModel.logger().log("${model.javaClass.simpleName}: cleared, storyId = ${model.getStory().id}", "Storyteller")
    }
}

/** The flow of the player's story index, from its tracker. */
internal class ProviderInitializers(@Suppress("UNUSED_PARAMETER") kind: Int, private val model: StoryPagerViewModel) :
    () -> StateFlow<Int> {
    override fun invoke() = (model.storyIndexTracker.value as StoryIndexTrackerImpl).index.asStateFlow()
}

/** The player's story index tracker, on a scope of its own. */
internal class ComponentInitializers(@Suppress("UNUSED_PARAMETER") kind: Int, private val model: StoryPagerViewModel) :
    () -> Any {
    override fun invoke(): Any = StoryIndexTrackerImpl(CoroutineScope(kotlinx.coroutines.SupervisorJob()))
}

/** [kind] 0: the player's story list; 1: the page in front of the story in front. */
internal class PagerInitializers(private val model: StoryPagerViewModel, private val kind: Int) : () -> Flow<Any?> {
    override fun invoke(): Flow<Any?> = if (kind == 0) model.stories else model.currentStoryFlow.map { model.getPage() }
}

/** The player's close requests. */
internal class ServiceInitializers(@Suppress("UNUSED_PARAMETER") kind: Int, private val model: StoryPagerViewModel) :
    () -> Flow<FinishRequest> {
    override fun invoke() = model.requestFlow
}

/** The page count of the story in front. */
internal class StateInitializers(@Suppress("UNUSED_PARAMETER") kind: Int, private val model: StoryPagerViewModel) :
    () -> Flow<Int> {
    override fun invoke() = model.currentStoryFlow.map { it?.pages?.size ?: 0 }
}

/** The pager's playback: paused while [paused] holds. */
internal class PlaybackController(val paused: MutableStateFlow<Boolean>)

/** What plays the pager's stories. */
internal class StoryManager(val playbackController: PlaybackController)

internal val Page.playCardUri: android.net.Uri get() = android.net.Uri.parse(playcardUrl)
