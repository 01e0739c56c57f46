/*
 * Backs a story pager screen by mirroring the data source's storage (current story, story list,
 * per-story page states) into flows, reacting to storage changes, source updates and screen
 * events, and emitting a FinishRequest on requestFlow when a finish is requested. getStory,
 * getStoryIndex and getPage all derive from storage.currentStory, so they agree only while it
 * stays unchanged between calls. On clearing, the interaction session is reset, the final story
 * index is handed to the index tracker and cleanup runs on ioScope.
 */
package com.torsano.ui.pager

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleObserver


import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.InteractionSession
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story


import com.torsano.data.datasource.StorytellerStoriesDataSource as StoryDataSource


import com.torsano.data.services.InteractionService
import com.torsano.data.services.InteractionServiceImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import kotlinx.coroutines.channels.BufferOverflow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn



import com.torsano.data.datasource.ClipScope as ViewerScope


internal open class StoryPagerViewModel(
    private val dataSource: StoryDataSource,
    private val scope: ViewerScope,
    private val interactionService: InteractionService,
    screenEventsFlow: ScreenEventsFlow,
    private val ioScope: CoroutineScope,
) : BaseViewModel(), LifecycleObserver {

    private var isRefreshing = false
    private var pendingRequestCount = 0
    private var isFinishing = false

    private val storage = dataSource.storage
    /**
     * The new Job is a child of viewModelScope's job, so clearing the view model cancels this
     * scope too, while cancelling this scope leaves viewModelScope running.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(
        viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext.job)
    )

    val storyIndexFlow = lazy(ProviderInitializers(2, this))

    val storyIndexTracker = lazy(ComponentInitializers(4, this))

    val pageFlow = lazy(PagerInitializers(this, 1))

    val finishFlow = lazy(ServiceInitializers(4, this))

    val pageCountFlow = lazy(StateInitializers(3, this))

    init {
        storage.changes.onEach(StorageChangeAction(this, null)).launchIn(viewModelScope)
        dataSource.updates.onEach(SourceUpdateAction(this, null)).launchIn(viewModelScope)
    }

    val loadingFlow = MutableStateFlow(false)
    val readyFlow = MutableStateFlow(false)
    val pausedFlow = MutableStateFlow(false)
    val storyRepository get() = storage
    val storyManager by lazy { StoryManager(PlaybackController(pausedFlow)) }

    val storyListFlow = lazy(PagerInitializers(this, 0))

    /**
     * With no replay, an 8192-slot buffer and DROP_OLDEST, tryEmit never fails or suspends; once
     * the buffer is full, the oldest pending request is discarded.
     */
    val requestFlow = MutableSharedFlow<FinishRequest>(0, 8192, BufferOverflow.DROP_OLDEST)
    val resultFlow = MutableSharedFlow<Any>(0, 8192, BufferOverflow.DROP_OLDEST)
    val resultReceiver = resultFlow.asSharedFlow()

    val currentStoryFlow = MutableStateFlow<Story?>(null)

    /**
     * Unlike the other shared flows, this one replays up to 8192 past events to each new
     * collector.
     */
    val eventFlow = MutableSharedFlow<Any>(8192, 8192, BufferOverflow.DROP_OLDEST)

    /**
     * Collection starts at once, and until storage emits, collectors see two SPACER placeholders.
     */
    val stories = StoryListFlow(storage.stories, 1).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        listOf(Story.SPACER, Story.SPACER),
    )

    init {
        BaseViewModel.logger().log("${javaClass.simpleName}: dataLoaded, stories = $stories, currentStory = ${getStory().id}", "Storyteller")
        screenEventsFlow.events.onEach(ScreenEventAction(this, null)).launchIn(viewModelScope)
    }

    fun getPage(): Page? {
        // Only the read of the states map is guarded by the storage lock; the search below runs on
        // that snapshot.
        val states = synchronized(storage) { storage.states }
        // The first state whose story id matches the current one wins; if none matches, the result
        // is a null page.
        val state = states.values.firstOrNull { it.story.id == getStory().id }
        return state?.currentPage?.value
    }

    fun getStory(): Story {
        // Falls back to Story.EMPTY, so callers never see null.
        return storage.currentStory.value ?: Story.EMPTY
    }

    fun getStoryIndex(): Int {
        // Returns -1 when the current story is not in the list, for example when it is
        // Story.EMPTY.
        return storage.stories.value.indexOfFirst { it == getStory() }
    }

    final override fun onCleared() {
        super.onCleared()
        val sessionHolder = (interactionService as InteractionServiceImpl).sessionHolder
        sessionHolder.session = InteractionSession.EMPTY
        // Ads are reported as -1 instead of their position in the list.
        val currentIndex = if (getStory().isAd) -1 else getStoryIndex()
        val tracker = storyIndexTracker.value as StoryIndexTrackerImpl
        tracker.scope.launch(block = TrackStoryIndexTask(tracker, currentIndex, null))

        ioScope.launch(block = ClearedAction(this, null))
    }

    companion object {
        @JvmStatic
        fun requestFinish(
            model: StoryPagerViewModel,
            closeReason: ClosedReason? = null,
            closeReasonValue: String? = null,
        ) {
            val findValue = closeReasonValue ?: ""
            // An explicit reason takes precedence; otherwise the string is matched against each
            // entry's serializedValue, giving null when nothing matches. A null string is matched
            // as "".
            val reason = closeReason ?: ClosedReason.entries.find { it.serializedValue == findValue }
            BaseViewModel.logger().log("${model.javaClass.simpleName}: onRequestFinish, " +
                    "storyIndex = ${model.getStoryIndex()}, " +
                    "storyId = ${model.getStory().id}",
                "Storyteller"
            )
            val storyIndex = model.getStoryIndex()
            val storyId = model.getStory().id
            model.getPage()?.playCardUri
            // Because requestFlow drops its oldest entry when full, this tryEmit always succeeds.
            model.requestFlow.tryEmit(
                FinishRequest(
                    storyIndex,
                    storyId,
                    reason,
                )
            )
        }
    }

}
