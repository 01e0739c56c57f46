package com.torsano.ui.pager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.widget.Button
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsano.domain.entities.StoryPlaybackMode
import com.torsano.remote.dtos.PageType
import com.torsano.ui.pager.pages.PageAction
import com.torsano.ui.pager.pages.ImageViewModel
import com.torsano.ui.pager.pages.PollViewModel
import com.torsano.ui.pager.pages.QuizViewModel
import com.torsano.ui.pager.pages.VideoViewModel
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import com.torsano.Storyteller
import com.torsano.data.datasource.ClipScope
import com.torsano.data.services.StoryStatusStoreImpl
import com.torsano.di.ScopeHandle
import com.torsano.di.ServiceLocator
import com.torsano.domain.entities.stories.Story
import com.torsano.ui.list.ReturnViewSync
import java.lang.ref.WeakReference

/**
 * The player: shows item [ARG_KEY] (a story or a clip) of the scope [ARG_SCOPE] that a list or an
 * open call loaded, its title and the page it is on. A tap goes to the next page; past the last
 * one the player closes. Each page shown is marked read.
 */
class ClipPagerActivity : AppCompatActivity() {
    private lateinit var item: Story
    private var pageIndex = 0
    private lateinit var titleView: TextView
    private lateinit var pageView: TextView
    private lateinit var answersView: LinearLayout
    private lateinit var holder: com.torsano.di.ScopeHolder
    private lateinit var scope: ClipScope
    private var pageJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scope = IntentCompat.getParcelableExtra(intent, ARG_SCOPE, ClipScope::class.java)
        val key = intent.getStringExtra(ARG_KEY)
        val holder = scope?.let { ServiceLocator.requireAppComponent().datasourceManager().holder(it) }
        val found = holder?.let { h ->
            h.dataSource.storyListState.stories.value.find { it.id == key }
                ?: h.clipsController.clips.value.find { it.id == key }
        }
        if (found == null || holder == null || scope == null) {
            finish()
            return
        }
        item = found
        this.holder = holder
        this.scope = scope
        val startPage = holder.dataSource.ui.startPageId
        pageIndex = item.pages.indexOfFirst { it.pageId == startPage }.coerceAtLeast(0)
        ServiceLocator.requireAppComponent().datasourceManager().player = WeakReference(this)

        titleView = TextView(this).apply { text = item.title; textSize = 20f }
        pageView = TextView(this)
        answersView = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(pageView)
            addView(answersView)
            setOnClickListener { nextPage() }
        })
        showPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) ServiceLocator.requireAppComponent().datasourceManager().release(PLAYER_HANDLE)
    }

    override fun onResume() {
        super.onResume()
        Storyteller.setPlayerVisible(true)
    }

    override fun onPause() {
        super.onPause()
        Storyteller.setPlayerVisible(false)
    }

    private fun showPage() {
        val page = item.pages.getOrNull(pageIndex) ?: return
        pageView.text = getString(com.torsano.R.string.storyteller_player_page, pageIndex + 1, item.pages.size, page.title ?: "")
        (ServiceLocator.requireAppComponent().storyStatusStoreProvider.get() as StoryStatusStoreImpl).markRead(listOf(page.pageId))
        answersView.removeAllViews()
        pageJob?.cancel()
        val quizId = page.engagementData.quiz.quizId
        if (page.type == PageType.QUIZ && quizId != null) pageJob = lifecycleScope.launch {
            holder.dataSource.loadQuiz(quizId)
            showQuiz(quizModel(page))
        }
        if (page.type == PageType.IMAGE) imageModel(page)
        if (page.type == PageType.VIDEO) videoModel(page)
        val poll = page.engagementData.poll
        if (page.type == PageType.POLL && poll.pollId != null) pageJob = lifecycleScope.launch {
            try {
                holder.dataSource.loadPoll(page.pageId, poll)
            } catch (e: Exception) {
                ServiceLocator.requireAppComponent().loggingService().error("poll failed to load", "ClipPagerActivity", e)
                return@launch
            }
            showPoll(pollModel(page))
        }
    }

    /**
     * The SDK's quiz page model for [page], hosted by this player with the story's and the story
     * pager's models it rests on; the story is put in front at [page] first.
     */
    private fun quizModel(page: com.torsano.domain.entities.pages.Page): QuizViewModel =
        pageModel(page) { dataSource, storyModel ->
            QuizViewModel(LoadingManager(), StoryPlaybackMode.LIST.mode, dataSource, storyModel, item.id, page.pageId, scope, player)
        }

    /** The SDK's poll page model for [page], as [quizModel] hosts the quiz's. */
    private fun pollModel(page: com.torsano.domain.entities.pages.Page): PollViewModel =
        pageModel(page) { dataSource, storyModel ->
            PollViewModel(dataSource, storyModel, item.id, page.pageId, scope, player, LoadingManager().preloadService)
        }

    /** The SDK's image page model for [page]: its clock runs while the page shows. */
    private fun imageModel(page: com.torsano.domain.entities.pages.Page): ImageViewModel =
        pageModel(page) { dataSource, storyModel -> ImageViewModel(dataSource, storyModel, item.id, page.pageId, scope, player) }

    /** The SDK's video page model for [page]: it plays the page's video on the player while the page shows. */
    private fun videoModel(page: com.torsano.domain.entities.pages.Page): VideoViewModel =
        pageModel(page) { dataSource, storyModel ->
            VideoViewModel(dataSource, storyModel, item.id, page.pageId, scope, LoadingManager(), player, ServiceLocator.requireAppComponent().loggingService())
        }

    /** The player the pages hand their videos to. */
    private val player = StorytellerPlayer()

    private inline fun <reified T : ViewModel> pageModel(
        page: com.torsano.domain.entities.pages.Page,
        crossinline create: (com.torsano.data.datasource.StorytellerStoriesDataSource, StoryViewModel) -> T,
    ): T {
        val dataSource = holder.dataSource
        val state = dataSource.storage.states.getOrPut(item.id) { StoryState(item) }
        state.currentPage.value = page
        dataSource.storage.currentStory.value = item
        val component = ServiceLocator.requireAppComponent()
        val provider = ViewModelProvider(this, viewModelFactory {
            initializer {
                StoryPagerViewModel(dataSource, scope, component.interactionServiceProvider.get(), ScreenEventsFlow(), dataSource.coroutineScope)
            }
            initializer {
                StoryViewModel(item.id, models(StoryPagerViewModel::class.java), StoryPlaybackMode.LIST, DefaultStorySource(scope),
                    LoadingManager(), WebLinkManager(applicationContext), DownloadService(applicationContext), component.loggingService())
            }
            initializer { create(dataSource, models(StoryViewModel::class.java)) }
        })
        modelProvider = provider
        return provider["page:" + page.pageId, T::class.java].also { (it as? LifecycleObserver)?.let(lifecycle::addObserver) }
    }

    private var modelProvider: ViewModelProvider? = null

    private fun <T : ViewModel> models(type: Class<T>): T = modelProvider!![type.name + ":" + item.id, type]

    /** The question's answers as buttons; a tap answers through the quiz model, which records it. */
    private fun showQuiz(model: QuizViewModel) {
        model.answers.orEmpty().forEach { answer ->
            answersView.addView(Button(this).apply {
                text = answer.title
                setOnClickListener {
                    model.pageActions.tryEmit(PageAction.Answer(answer.id))
                }
            })
        }
    }

    /**
     * The poll's options as buttons, each with its share of the votes once the user has voted; a
     * tap votes through the poll model, which counts and keeps the vote.
     */
    private suspend fun showPoll(model: PollViewModel) {
        model.optionStates.collect { options ->
            answersView.removeAllViews()
            options.forEach { option ->
                answersView.addView(Button(this).apply {
                    text = if (option.showsResult) getString(com.torsano.R.string.storyteller_poll_result, option.title ?: "", option.percent ?: 0) else option.title
                    isSelected = option.isVoted
                    setOnClickListener { model.pageActions.tryEmit(PageAction.Answer(option.id)) }
                })
            }
        }
    }

    private fun nextPage() {
        if (++pageIndex >= item.pages.size) finish() else showPage()
    }

    companion object {
        const val ARG_SCOPE = "ARG_SCOPE"
        const val ARG_KEY = "ARG_KEY"

        /** Holds the scope the player shows from its start until it closes, after its opener let go. */
        private val PLAYER_HANDLE = ScopeHandle("ClipPagerActivity")

        /**
         * Opens the player on [key] of [scope]'s items; [animate] grows it from [thumbView], and
         * [returnViewSync] is told that the list will be returned to.
         */
        internal fun start(
            activity: Activity,
            scope: ClipScope,
            key: String,
            animate: Boolean,
            thumbView: View?,
            returnViewSync: ReturnViewSync?,
        ) {
            returnViewSync?.isReturning = true
            ServiceLocator.requireAppComponent().datasourceManager().openDataSourceInZone(scope, PLAYER_HANDLE)
            val intent = Intent(activity, ClipPagerActivity::class.java)
                .putExtra(ARG_SCOPE, scope)
                .putExtra(ARG_KEY, key)
            activity.startActivity(intent)
            if (!animate || thumbView == null) activity.overridePendingTransition(0, 0)
        }
    }
}
