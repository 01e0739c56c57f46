/*
 * Holds the state for one quiz-question page, looking up the quiz's shared state in the engagement
 * store by quiz id and picking this page's question from it. The answers, selection and answered
 * flags all come from that question and are null when the question is missing. Readiness is
 * isAnswerLoaded. It is combined with the current-page flag to decide activity, and that result is
 * combined with the pager and UI state to decide visibility. timeoutQuestion marks the question as
 * answered and submits an incorrect answer through the store.
 */
package com.torsano.ui.pager.pages

import androidx.lifecycle.viewModelScope
import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.entities.quiz.QuizAnswer
import com.torsano.ui.pager.StoryViewModel
import com.torsano.data.datasource.StorytellerStoriesDataSource as StorytellerDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import com.torsano.ui.pager.LoadingManager
import com.torsano.data.datasource.ClipScope as PageScope
import com.torsano.ui.pager.StorytellerPlayer

internal class QuizViewModel(
    loadingManager: LoadingManager,
    val playbackMode: String,
    dataSource: StorytellerDataSource,
    storyViewModel: StoryViewModel,
    storyId: String,
    pageId: String,
    scope: PageScope,
    storytellerPlayer: StorytellerPlayer
) : BasePageViewModel(dataSource, storyViewModel, storyId, pageId, scope, storytellerPlayer) {

    val timer: PageTimer
    val isAnswerLoaded: MutableStateFlow<Boolean>

    val quiz: Quiz
    val isSummary: Boolean

    val quizData: QuizState
    /**
     * question is null when the quiz state has no entry for this page's question id, and the
     * nullable fields below inherit that null.
     */
    val question: QuestionState?
    val answers: List<QuizAnswer>?

    val answerCount: Int
    val selectedAnswer: MutableStateFlow<String?>?
    val hasAnswered: MutableStateFlow<Boolean>?

    val resultsState: SharedFlow<Boolean>

    init {
        // The timer is created with zero elapsed time and not running, so it does not count down
        // until something starts it.
        val pageTimer = PageTimer(viewModelScope)
        pageTimer.durationMs = page.duration * 1000L
        pageTimer.elapsedMs = 0L
        pageTimer.setRunning(false)
        pageTimer.onFinished = QuizTimerCallback(storyViewModel, pageTimer, this, pageId)
        timer = pageTimer
        isAnswerLoaded = MutableStateFlow(false)
        // isActive is derived from the answer-loaded and current-page flags, and starts as false.
        val isActive = combine(isAnswerLoaded, isCurrentPage, CombineTransform(2))
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        val isVisible = combine(
            isActive,
            storyViewModel.pagerState,
            storyViewModel.uiState,
            QuizVisibilityTransform()
        ).stateIn(viewModelScope, SharingStarted.Eagerly, false)
        quiz = page.engagementData.quiz
        val questionId = quiz.questionId
        isSummary = quiz.isSummary
        // The quiz states are read under the store's lock. A missing quiz id falls back to
        // QuizState.EMPTY.
        val quizStates = synchronized(engagementStore) { engagementStore.quizStates }
        quizData = quizStates[quiz.quizId] ?: QuizState.EMPTY
        question = quizData.questions[questionId]
        answers = question?.answers
        // answerCount counts the questions in the whole quiz, not the answers to this question.
        answerCount = quizData.questions.size
        selectedAnswer = question?.selectedAnswer
        hasAnswered = question?.hasAnswered
        resultsState = quizData.resultsState
        isVisible.onEach(QuizVisibilityHandler(this)).launchIn(viewModelScope)
        isActive.onEach(QuizPlayerHandler(storytellerPlayer)).launchIn(viewModelScope)
        pageActions.onEach(QuizActionHandler(storyViewModel, this)).launchIn(viewModelScope)
        isCurrentPage.onEach(QuizPageActiveHandler(this, dataSource)).launchIn(viewModelScope)
        resultsState.onEach(QuizResultsHandler(this)).launchIn(viewModelScope)
    }

    override fun pageReadyState(): StateFlow<Boolean> = isAnswerLoaded

    /**
     * The question counts as answered if an answer is selected or the answered flag is true. When
     * the question is missing, both checks fail and the result is false.
     */
    fun isAnswered(): Boolean =
        selectedAnswer?.value != null || hasAnswered?.value == true

    /**
     * Each missing id or question throws IllegalStateException through error, so nothing is
     * recorded in that case.
     */
    fun timeoutQuestion() {
        val quizId =
            quiz.quizId ?: error("timeoutQuestion quiz.quizId is null")
        val questionId =
            quiz.questionId ?: error("timeoutQuestion quiz.questionId is null")
        // The question is looked up again in the store rather than taken from the cached field.
        val question = engagementStore.quizStates[quizId]?.questions?.get(questionId)
            ?: error("timeoutQuestion quizData[quizId].questions.get(questionId) is null")
        // The question is flagged as answered before the answer is submitted.
        question.hasAnswered.value = true
        // The first answer with isCorrect false is chosen. With answers A correct, B wrong and C
        // wrong, B is submitted. If every answer is correct, checkNotNull throws.
        val wrongAnswer = checkNotNull(question.answers.find { answer -> !answer.isCorrect })
        engagementStore.answerQuestion(
            story,
            page,
            quiz,
            wrongAnswer.id,
            playbackMode,
            dataSource
        )
    }

    companion object
}
