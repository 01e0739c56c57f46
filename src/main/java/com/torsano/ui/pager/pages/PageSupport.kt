package com.torsano.ui.pager.pages

import com.torsano.data.datasource.StorytellerStoriesDataSource
import com.torsano.data.stories.TriviaQuizAnswers
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.entities.quiz.QuizAnswer
import com.torsano.domain.entities.stories.Story
import com.torsano.remote.dtos.TriviaQuizQuestionDto
import com.torsano.ui.pager.StorytellerPlayer
import com.torsano.ui.pager.StoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** What the user does on a page. */
internal sealed class PageAction {
    /** An answer of a quiz question, or an option of a poll, is tapped. */
    class Answer(val answerId: String) : PageAction()
}

/** One question of a quiz: its answers, the one chosen, and whether it has been answered. */
internal class QuestionState(val answers: List<QuizAnswer>) {
    val selectedAnswer = MutableStateFlow<String?>(null)
    val hasAnswered = MutableStateFlow(false)
}

/** A quiz's questions by id; [resultsState] tells when its results are shown. */
internal class QuizState(val questions: Map<String, QuestionState>) {
    val resultsState: SharedFlow<Boolean> = MutableSharedFlow<Boolean>(replay = 1).apply { tryEmit(false) }

    companion object {
        val EMPTY = QuizState(emptyMap())

        fun from(questions: List<TriviaQuizQuestionDto>) = QuizState(questions.associate { question ->
            question.id to QuestionState(question.answers.orEmpty().sortedBy { it.sortOrder }.map { QuizAnswer(it.id, it.title, it.isCorrect) })
        })
    }
}

/** The quizzes and polls of a data source's stories, and the user's answers. */
internal class EngagementStore {
    val quizStates = mutableMapOf<String, QuizState>()

    /** The answers the user gave, as the backend keeps them for the user. */
    val quizAnswers = MutableStateFlow<List<TriviaQuizAnswers>>(emptyList())

    /** Each poll page's results, by page id. */
    val pollStates = mutableMapOf<String, PollState>()

    /** Counts [optionId] as the user's vote on [page]'s poll, once, and keeps it in [pollStatusStore] by poll id. */
    fun votePoll(page: Page, optionId: String, pollStatusStore: com.torsano.data.services.StatusStore) {
        val state = pollStates[page.pageId] ?: return
        val results = state.results.value
        if (results.votedOptionId != null) return
        state.results.value = PollResults(results.votes + (optionId to (results.votes[optionId] ?: 0) + 1), optionId)
        page.engagementData.poll.pollId?.let { pollStatusStore.statuses[it] = optionId }
    }

    /** Records [answerId] as the answer to [quiz]'s question on [page] of [story]. */
    fun answerQuestion(story: Story, page: Page, quiz: Quiz, answerId: String, playbackMode: String, dataSource: StorytellerStoriesDataSource) {
        val questionId = quiz.questionId ?: return
        val question = quizStates[quiz.quizId]?.questions?.get(questionId) ?: return
        question.selectedAnswer.value = answerId
        question.hasAnswered.value = true
        quizAnswers.value = quizAnswers.value.filter { it.questionId != questionId } + TriviaQuizAnswers(questionId, answerId)
    }
}

/**
 * A page's countdown of [durationMs]: while running it counts [elapsedMs] up and calls [onFinished]
 * once the time is up.
 */
internal class PageTimer(private val scope: CoroutineScope) {
    var durationMs = 0L
    var elapsedMs = 0L
    var onFinished: () -> Unit = {}
    private var job: Job? = null

    fun setRunning(running: Boolean) {
        job?.cancel()
        job = if (!running) null else scope.launch {
            while (elapsedMs < durationMs) {
                delay(TICK_MS)
                elapsedMs += TICK_MS
            }
            onFinished()
        }
    }

    private companion object {
        const val TICK_MS = 100L
    }
}

/** [kind] 2: true while both flags hold. */
internal class CombineTransform(private val kind: Int = 2) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(first: Boolean, second: Boolean) = first && second
}

/** The question's countdown runs while the page shows and the question is open. */
internal class QuizVisibilityHandler(private val model: QuizViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) = model.timer.setRunning(visible && !model.isAnswered())
}

/** The player's clock starts over when the quiz page becomes active. */
internal class QuizPlayerHandler(private val player: StorytellerPlayer) : suspend (Boolean) -> Unit {
    override suspend fun invoke(active: Boolean) {
        if (active) player.position = 0L
    }
}

/** An answer tapped on an open question is recorded. */
internal class QuizActionHandler(private val storyViewModel: StoryViewModel, private val model: QuizViewModel) :
    suspend (PageAction) -> Unit {
    override suspend fun invoke(action: PageAction) {
        if (action is PageAction.Answer && !model.isAnswered()) {
            model.timer.setRunning(false)
            model.engagementStore.answerQuestion(model.story, model.page, model.quiz, action.answerId, model.playbackMode, model.dataSource)
        }
    }
}

/** The question's answers count as loaded once the page is in front and its quiz is in the store. */
internal class QuizPageActiveHandler(private val model: QuizViewModel, private val dataSource: StorytellerStoriesDataSource) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(current: Boolean) {
        if (current) model.isAnswerLoaded.value = model.question != null || model.isSummary
    }
}

/** The countdown stops while the quiz's results show. */
internal class QuizResultsHandler(private val model: QuizViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(showResults: Boolean) {
        if (showResults) model.timer.setRunning(false)
    }
}

/** Time is up on an open question: it counts as answered wrong. */
internal class QuizTimerCallback(
    private val storyViewModel: StoryViewModel,
    private val timer: PageTimer,
    private val model: QuizViewModel,
    private val pageId: String,
) : () -> Unit {
    override fun invoke() {
        if (!model.isAnswered() && model.question != null) model.timeoutQuestion()
    }
}

/** An image page's clock: while started it counts [elapsed] up to [duration], calling [onTick] on each tick. */
internal class ProgressTimer(private val coroutineScope: CoroutineScope) {
    var duration = 0L
    var elapsed = 0L
    var onTick: () -> Unit = {}
    private var job: Job? = null

    fun start() {
        if (job?.isActive == true) return
        job = coroutineScope.launch {
            while (elapsed < duration) {
                delay(TICK_MS)
                elapsed = (elapsed + TICK_MS).coerceAtMost(duration)
                onTick()
            }
        }
    }

    fun pause() {
        job?.cancel()
        job = null
    }

    private companion object {
        const val TICK_MS = 100L
    }
}
