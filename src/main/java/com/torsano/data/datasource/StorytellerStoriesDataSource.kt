package com.torsano.data.datasource

import android.app.Activity
import android.content.Intent
import android.view.View
import com.torsano.data.services.InteractionServiceImpl
import com.torsano.data.services.StoryStatusStoreImpl
import com.torsano.di.AppComponent
import com.torsano.domain.entities.Error
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StoryPlaybackMode
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.polls.PollData
import com.torsano.domain.entities.polls.PollOption
import com.torsano.domain.entities.stories.Story
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.remote.dtos.StoryDto
import com.torsano.ui.list.ListViewState
import com.torsano.ui.list.ReturnViewSync
import com.torsano.ui.list.SearchInput
import com.torsano.ui.pager.ClipPagerActivity
import com.torsano.ui.pager.StoryStorage
import com.torsano.ui.pager.pages.PollResults
import com.torsano.ui.pager.pages.PollState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** How the player shows what a list or an open call opens, and why it was opened. */
class PlayerStyle(
    var theme: UiTheme? = null,
    var type: StorytellerListViewStyle = StorytellerListViewStyle.AUTO,
    var openedReason: OpenedReason? = null,
    /** The page the player starts on; null for the story's first unread page. */
    var startPageId: String? = null,
)

/** The stories of a list, as they load. */
internal class StoryListState {
    val stories = MutableStateFlow<List<Story>>(emptyList())
    val state = MutableStateFlow(ListViewState.IDLE)
}

/**
 * The stories of one [ClipScope]: loads them from the backend (the scope's categories or search)
 * and opens the player on one of them.
 */
internal class StorytellerStoriesDataSource(val scope: ClipScope, private val component: AppComponent) {
    val storyListState = StoryListState()
    /** The player's view of these stories. */
    val storage = StoryStorage(storyListState.stories)
    val storyRepository get() = storage
    val pageRepository get() = storage
    val engagementStore = com.torsano.ui.pager.pages.EngagementStore()

    /** Puts quiz [quizId] in the engagement store, loading it once. */
    suspend fun loadQuiz(quizId: String) {
        if (quizId in engagementStore.quizStates) return
        val quiz = com.torsano.ui.pager.pages.QuizState.from(component.api.quiz(quizId))
        synchronized(engagementStore) { engagementStore.quizStates[quizId] = quiz }
    }
    /**
     * Puts the poll of page [pageId] in the engagement store, loading it once: [poll] gets its
     * question and options, and a vote the user gave before is kept.
     */
    suspend fun loadPoll(pageId: String, poll: PollData) {
        if (pageId in engagementStore.pollStates) return
        val dto = component.api.poll(poll.pollId ?: return)
        poll.question = dto.question
        poll.options = dto.answers.map { PollOption(it.id, it.title, it.imageUrl) }
        poll.backgroundVideoUrl = dto.backgroundVideoUrl
        val answered = component.prefsService.get().getUserStatusStore().pollAnswerStore
        val results = PollResults(dto.answers.associate { it.id to it.voteCount }, dto.answers.find { it.id in answered }?.id)
        synchronized(engagementStore) { engagementStore.pollStates[pageId] = PollState(MutableStateFlow(results)) }
    }

    /** Brings the vote counts of page [pageId]'s poll up to date, unless the user voted meanwhile; a failed load keeps them. */
    suspend fun refreshPoll(pageId: String, poll: PollData) {
        val state = engagementStore.pollStates[pageId] ?: return
        val dto = try {
            component.api.poll(poll.pollId ?: return)
        } catch (e: Exception) {
            component.loggingService().error("poll failed to load", "StoriesDataSource", e)
            return
        }
        if (state.results.value.votedOptionId == null) state.results.value = PollResults(dto.answers.associate { it.id to it.voteCount }, null)
    }
    /** The names of the categories this list shows. */
    val activeCategories: List<String> get() = categories
    /** Each change of the list's load state. */
    val updates: Flow<ListViewState> get() = storyListState.state
    val coroutineScope: CoroutineScope = component.storytellerScopeProvider.get()
    var loadingStoriesScope: Job = Job().apply { complete() }
    var searchInput: SearchInput? = (scope as? SearchScope)?.searchInput
    val ui = PlayerStyle()
    val returnViewSync = ReturnViewSync()
    private val actions = MutableSharedFlow<suspend () -> Unit>(extraBufferCapacity = 8)
    private var categories: List<String> = (scope as? CategoriesClipScope)?.categories.orEmpty()

    /** Other categories than the list's drop the stories loaded for the old ones. */
    fun setCategories(categories: List<String>) {
        if (categories != this.categories) storyListState.stories.value = emptyList()
        this.categories = categories
    }

    /** Loads the list; a failed load keeps the stories already shown. */
    suspend fun loadStories() {
        storyListState.state.value = ListViewState.LOADING
        try {
            val row = component.api.stories(categories, searchInput?.searchTerm)
            storyListState.stories.value = row.stories.sortedBy { it.sortOrder }.map(::toStory)
            storyListState.state.value = ListViewState.LOADED
        } catch (e: Exception) {
            component.loggingService().error("stories failed to load", "StoriesDataSource", e)
            storyListState.state.value = ListViewState.ERROR
        }
    }

    private var eventsJob: Job? = null

    /**
     * Calls back with each list that loads, each state change, and each action for the view to
     * run; a new subscription replaces the previous one.
     */
    fun subscribeEventHandlers(
        scope: CoroutineScope,
        onModels: (List<String>) -> Unit,
        onState: (ListViewState) -> Unit,
        onAction: (suspend () -> Unit) -> Unit,
    ) {
        eventsJob?.cancel()
        eventsJob = scope.launch {
            storyListState.stories.onEach { stories -> onModels(stories.map { it.id }) }.launchIn(this)
            storyListState.state.onEach(onState).launchIn(this)
            actions.onEach(onAction).launchIn(this)
        }
    }

    /** A long press on a tile: the view logs which story it would preview. */
    fun createShowPreviewEvent(storyId: String) {
        actions.tryEmit { component.loggingService().info("preview $storyId", "StoriesDataSource") }
    }

    /** Fetches what an open call needs: one story by id or external id, or the categories' row. */
    fun fetchStories(
        storyId: String? = null,
        externalId: String? = null,
        passAlongList: Boolean = false,
        onFetched: (Error?) -> Unit,
    ) {
        // What it fetches opens at its story's first unread page, not at a page that openPage left.
        ui.startPageId = null
        load(onFetched) {
            storyListState.stories.value = when {
                externalId != null -> listOf(toStory(component.api.storyByExternalId(externalId)))
                storyId != null && !passAlongList -> listOf(toStory(component.api.story(storyId)))
                else -> component.api.stories(categories).stories.map(::toStory)
            }
        }
    }

    /** Fetches the story that holds [pageId], to open it on that page. */
    fun fetchPage(pageId: String, onFetched: (Error?) -> Unit) {
        load(onFetched) {
            storyListState.stories.value = listOf(toStory(component.api.storyOfPage(pageId)))
            ui.startPageId = pageId
        }
    }

    /**
     * Runs [fetch] as the one load, calling back with its error or null. The later open call wins:
     * an earlier one still loading is cancelled and leaves neither its stories nor its page.
     */
    private fun load(onFetched: (Error?) -> Unit, fetch: suspend () -> Unit) {
        loadingStoriesScope.cancel()
        loadingStoriesScope = coroutineScope.launch {
            val error = try {
                fetch()
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Error.NetworkError(e)
            }
            onFetched(error)
        }
    }

    /** Opens the player on [storyId] (the first story when null) if it is loaded; false if not. */
    fun openFromCache(
        activity: Activity,
        storyId: String?,
        useCustomIds: Boolean,
        passAlongListFromConf: Boolean,
        preferredPlaybackMode: StoryPlaybackMode,
        transitioningKey: String?,
    ): Boolean {
        val stories = storyListState.stories.value
        val story = if (storyId == null) stories.firstOrNull() else stories.find { it.id == storyId }
        story ?: return false
        showStory(activity, story.id, ui.startPageId, !story.isRead, useCustomIds, preferredPlaybackMode, null, passAlongListFromConf, transitioningKey)
        return true
    }

    /** Opens the player on [storyId], starting at [pageId] when given. */
    fun showStory(
        activity: Activity,
        storyId: String,
        pageId: String?,
        isUnread: Boolean,
        useCustomIds: Boolean,
        playbackMode: StoryPlaybackMode,
        itemView: View?,
        passAlongList: Boolean,
        transitioningKey: String?,
    ) {
        ui.startPageId = pageId
        returnViewSync.returnStory = storyListState.stories.value.find { it.id == storyId }
        ClipPagerActivity.start(activity, scope, storyId, itemView != null, itemView, returnViewSync)
    }

    fun recordInteraction(activity: UserActivity) {
        (component.interactionServiceProvider.get() as InteractionServiceImpl).cache.pendingInteractions += activity
    }

    private fun toStory(dto: StoryDto): Story =
        Story.from(dto, (component.storyStatusStoreProvider.get() as StoryStatusStoreImpl).readPages)
}

/**
 * A story was shared through the chooser (the broadcast's ARG_STORY_ID): the share is kept as a
 * pending interaction of the user. [kind] 4 is a share.
 */
internal class ShareStoryAction(val kind: Int, val intent: Intent) {
    suspend operator fun invoke(dataSource: StorytellerStoriesDataSource) {
        val storyId = intent.getStringExtra("ARG_STORY_ID") ?: return
        val story = dataSource.storyListState.stories.value.find { it.id == storyId }
        dataSource.recordInteraction(UserActivity(UserActivity.EventType.SHARE_BUTTON_TAPPED, storyId = storyId, storyTitle = story?.title))
    }
}

/** The SDK's open calls: a story, or the story of a page, fetched and opened in the player. */
internal class GetSingleStoryDataSource(val singleStoryState: StorytellerStoriesDataSource) {
    val ui = MutableStateFlow(singleStoryState.ui)

    fun openStory(activity: Activity, storyId: String?, onError: (Error) -> Unit) {
        if (storyId == null) return onError(Error.ContentNotFoundError(null))
        singleStoryState.ui.startPageId = null
        // As openStoryByExternalId: the one story fetched is no categories' list.
        singleStoryState.setCategories(emptyList())
        singleStoryState.fetchStories(storyId = storyId) { error ->
            when {
                error != null -> onError(error)
                !singleStoryState.openFromCache(activity, storyId, false, false, StoryPlaybackMode.SINGLE_STORY, null) ->
                    onError(Error.ContentNotFoundError(storyId))
            }
        }
    }

    fun openPage(activity: Activity, pageId: String?, onError: (Error) -> Unit) {
        if (pageId == null) return onError(Error.ContentNotFoundError(null))
        singleStoryState.setCategories(emptyList())
        singleStoryState.fetchPage(pageId) { error ->
            when {
                error != null -> onError(error)
                !singleStoryState.openFromCache(activity, null, false, false, StoryPlaybackMode.SINGLE_STORY, null) ->
                    onError(Error.ContentNotFoundError(pageId))
            }
        }
    }
}
