package com.torsano.ui.pager

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w_2

import base.BaseViewModel
import base.StoryIndexTrackerImpl
import base.TrackStoryIndexTask

import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.InteractionSession
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

import components.ComponentInitializers

import datasource.StoryDataSource

import initializers.ProviderInitializers
import initializers.ServiceInitializers
import initializers.StateInitializers

import interaction.InteractionService
import interaction.InteractionServiceImpl

import m00.i0_2
import m00.j0
import m00.x1_2
import m00.y1_2

import o00.a_2

import p00.b1_2
import p00.h1_2
import p00.r0_2
import p00.x0_2

import r00.f_2

import screen.ScreenEventsFlow

import scopes.ViewerScope

import viewer.ClearedAction
import viewer.FinishRequest
import viewer.PagerInitializers
import viewer.ScreenEventAction
import viewer.SourceUpdateAction
import viewer.StorageChangeAction
import viewer.StoryListFlow

internal open class StoryPagerViewModel(
    private val dataSource: StoryDataSource,
    private val scope: ViewerScope,
    private val interactionService: InteractionService,
    screenEventsFlow: ScreenEventsFlow,
    private val ioScope: i0_2,
) : BaseViewModel(), w_2 {

    private var isRefreshing = false
    private var pendingRequestCount = 0
    private var isFinishing = false

    private val storage = dataSource.storage
    private val coroutineScope: f_2 = j0.a(
        viewModelScope.coroutineContext + x1_2(y1_2.f(viewModelScope.coroutineContext))
    )

    /**
     * Each lazy initializer runs only on first access to value.
     */
    val storyIndexFlow = lazy(ProviderInitializers(2, this))

    val storyIndexTracker = lazy(ComponentInitializers(4, this))

    val pageFlow = lazy(PagerInitializers(this, 1))

    val finishFlow = lazy(ServiceInitializers(4, this))

    val pageCountFlow = lazy(StateInitializers(3, this))

    /**
     * Initializers and init blocks run in source order, so this block runs before loadingFlow,
     * readyFlow and the properties below it are assigned.
     */
    init {
        p00.f_2.j(p00.m_2(storage.changes, StorageChangeAction(this, null)), viewModelScope)
        p00.f_2.j(p00.i0_2(SourceUpdateAction(this, null), dataSource.updates), viewModelScope)
    }

    val loadingFlow = h1_2.a(false)
    val readyFlow = h1_2.a(false)
    val pausedFlow = h1_2.a(false)

    val storyListFlow = lazy(PagerInitializers(this, 0))

    val requestFlow = x0_2.a<FinishRequest>(0, 8192, a_2.DROP_OLDEST)
    val resultFlow = x0_2.a<Any>(0, 8192, a_2.DROP_OLDEST)
    val resultReceiver = r0_2(resultFlow)

    val currentStoryFlow = h1_2.a<Story?>(null)

    val eventFlow = x0_2.a<Any>(8192, 8192, a_2.DROP_OLDEST)

    val stories = p00.f_2.m(
        StoryListFlow(storage.stories, 1),
        viewModelScope,
        b1_2.a_2.a,
        listOf(Story.SPACER, Story.SPACER),
    )

    init {
        BaseViewModel.logger().log("${javaClass.simpleName}: dataLoaded, stories = $stories, currentStory = ${getStory().id}", "Storyteller")
        p00.f_2.j(
            p00.i0_2(
                ScreenEventAction(this, null),
                screenEventsFlow.events,
            ),
            viewModelScope,
        )
    }

    fun getPage(): Page? {
        // Only reading states holds the storage lock; the search below runs after the lock is
        // released.
        val states = synchronized(storage) { storage.states }
        // Matches by story id, so the page is null when no state belongs to the current story.
        val state = states.values.firstOrNull { it.story.id == getStory().id }
        return state?.currentPage?.value
    }

    fun getStory(): Story {
        // Falls back to Story.EMPTY so callers never get null.
        return storage.currentStory.value ?: Story.EMPTY
    }

    fun getStoryIndex(): Int {
        // indexOfFirst gives -1 when the current story is not in the list.
        return storage.stories.value.indexOfFirst { it == getStory() }
    }

    final override fun onCleared() {
        super.onCleared()
        val sessionHolder = (interactionService as InteractionServiceImpl).sessionHolder
        sessionHolder.session = InteractionSession.EMPTY
        // Ad stories are tracked as -1 rather than by their list position.
        val currentIndex = if (getStory().isAd) -1 else getStoryIndex()
        val tracker = storyIndexTracker.value as StoryIndexTrackerImpl
        // Launched on the tracker's own scope, because viewModelScope is cancelled once the
        // ViewModel is cleared.
        m00.f_2.b(tracker.scope, null, 0, TrackStoryIndexTask(tracker, currentIndex, null), 3)

        // Uses ioScope for the same reason: viewModelScope can no longer start work here.
        m00.f_2.b(
            ioScope,
            null,
            0,
            ClearedAction(this, null),
            3,
        )
    }

    companion object {
        @JvmStatic
        fun requestFinish(
            model: StoryPagerViewModel,
            closeReason: ClosedReason? = null,
            closeReasonValue: String? = null,
        ) {
            val findValue = closeReasonValue ?: ""
            // An explicit closeReason wins; otherwise the value is matched against
            // serializedValue, with null searched as an empty string, and reason stays null if
            // nothing matches.
            val reason = closeReason ?: ClosedReason.entries.find { it.serializedValue == findValue }
            BaseViewModel.logger().log("${model.javaClass.simpleName}: onRequestFinish, " +
                    "storyIndex = ${model.getStoryIndex()}, " +
                    "storyId = ${model.getStory().id}",
                "Storyteller"
            )
            val storyIndex = model.getStoryIndex()
            val storyId = model.getStory().id
            model.getPage()?.playCardUri
            model.requestFlow.b(
                FinishRequest(
                    storyIndex,
                    storyId,
                    reason,
                )
            )
        }
    }

}
