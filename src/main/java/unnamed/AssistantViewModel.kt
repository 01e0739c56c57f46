/*
 * Drives an assistant chat screen: one MutableStateFlow holds the messages, answer contexts,
 * suggestions and current status, and the UI reads it through sharedState while one-off events go
 * out through a channel. selectMoment appends the user's question, builds a context filter from
 * earlier history and launches submitQuery, cancelling any earlier request. submitQuery calls the
 * use case and records analytics through the navigator. It then reveals the answer with
 * applyResponse, retries once without context, resets stored data on a server error, or reveals an
 * error with showError. Both reveal paths update status once per character before they write the
 * final message.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AssistantViewModel(
  private val context: Context,
  private val dispatcher: CoroutineDispatcher,
  private val repository: AssistantRepository,
  private val useCase: AssistantUseCase,
  private val settings: AssistantSettings,
  private val tracker: AnalyticsTracker,
  private val history: ChatHistory,
  private val momentsCache: MomentsCache,
) : ViewModel() {
  //region Shared State
  var navigator: Navigator? = null
  /**
   * Holds the request started by selectMoment; cancelling it stops an in-progress reveal at its
   * next delay.
   */
  private var collectJob: Job? = null
  /**
   * Created with default capacity, so send suspends until a collector of viewEvent takes the
   * event, and receiveAsFlow hands each event to one collector only.
   */
  private val eventChannel = Channel<AssistantViewEvent>()
  val viewEvent = eventChannel.receiveAsFlow()

  private val state = MutableStateFlow(
    AssistantState(emptyList(), emptyList(), IdleStatus, "", false, emptyList(), emptyList(), true, null)
  )
  val sharedState = state.asStateFlow()
  //endregion

  fun getSuggestedTexts(): List<String> {
    val items = state.value.suggestedItems
    // Returns at most three non-empty questions taken from the items after they pass through a.d;
    // three items whose questions are "a", null and "" give only "a".
    return when {
      items.isEmpty() -> emptyList()
      else -> kotlin.collections.a.d(items).take(3).mapNotNull { it.question }.filter { it.isNotEmpty() }
    }
  }

  private suspend fun showError(query: String, error: RequestError) {
    val errorText = when (error) {
      is NetworkError -> context.getString(2131886284)
      is TimeoutError -> context.getString(2131886287)
      is ParseError -> context.getString(2131886285)
      is RateLimitError -> context.getString(2131886288)
      is UnexpectedError -> context.getString(2131886284)
      else -> context.getString(2131886513)
    }
    // Clears the partial text first; the loop then writes 1, 2, 3 characters and so on, 15 ms
    // apart, so a 40-character text takes about 600 ms. An empty text makes the range 1..0 empty
    // and goes straight to the final update.
    state.update { it.copy(status = QuestionData(query, "", true, emptyList())) }
    // Reveal the error text one character at a time
    for (length in 1..errorText.length) {
      val partialText = errorText.take(length)
      state.update { it.copy(status = QuestionData(query, partialText, true, emptyList())) }
      delay(15)
    }
    val suggestedTexts = getSuggestedTexts()
    state.update { current ->
      val mutableList = current.messages.toMutableList()
      // Marks the latest user message with this query as excluded from history, so selectMoment
      // leaves it out of later filters; if none matches, the list is unchanged.
      val index = mutableList.indexOfLast { it.isFromMe && it.text == query }
      if (index != -1) mutableList[index] = mutableList[index].withExcludedFromHistory()
      current.copy(
        messages = mutableList + ChatMessage(12, errorText, false),
        status = QuestionData(query, errorText, false, suggestedTexts),
        suggestionTexts = suggestedTexts,
      )
    }
  }

  private suspend fun applyResponse(query: String, response: AssistantResponse, animate: Boolean) {
    val relatedItems = response.relatedItems
    var answerText = response.answer
    val reason = response.restrictionReason
    val moments = response.moments
    // The moments row is built only when the response carries moments; otherwise the message and
    // status get null.
    val momentsRow = if (moments != null) {
      MomentsRow(
        "momentsRow", "momentsRow", null, moments, null, null, "square", "Momentos", null, null,
        "recentlyCreatedFirst", 10, null, true,
      )
    } else {
      null
    }
    // A restricted response swaps the server's answer for a local string in the global_rate and
    // forced cases; any other reason keeps the server text.
    val isRestricted = response.status == "restricted"
    if (isRestricted) {
      if (reason != null && kotlin.text.b.q(reason, "global_rate", false)) {
        answerText = context.getString(2131886286)
      } else if (reason == "forced") {
        answerText = context.getString(2131886283)
      }
    }
    // Reveal the answer text one character at a time
    for (length in 1..answerText.length) {
      val partialText = answerText.take(length)
      state.update { it.copy(status = AnswerData(query, partialText, null, null, true, emptyList())) }
      delay(15)
    }
    val suggestedTexts = getSuggestedTexts()
    val status = response.status
    // A null status keeps the previous isOpen; otherwise only "open" sets it true, so "restricted"
    // closes it.
    val isOpen = if (status != null) status == "open" else state.value.isOpen
    state.update { current ->
      val nextAnswers = if (animate) {
        current.answerContexts
      } else {
        current.answerContexts?.plus(response.answerContext)
      }
      current.copy(
        messages = current.messages + ChatMessage(answerText, false, relatedItems, momentsRow, false, animate),
        answerContexts = nextAnswers,
        status = AnswerData(query, answerText, momentsRow, relatedItems, false, suggestedTexts),
        suggestionTexts = suggestedTexts,
        isOpen = isOpen,
        animatedQuestion = response.animatedQuestion ?: current.animatedQuestion,
      )
    }
  }

  fun trackAnswerSent(action: TrackingAction) {
    // Each tracking method does nothing until a navigator is set, and all three send the same
    // click event, differing only in the action name.
    val tNavigator = navigator ?: return
    val hierarchy = AnalyticsHierarchy(
      screenFrom = ScreenName.HOME.toString(),
      screenTo = ScreenName.AI_ASSISTANT.screenKey(),
    )
    tNavigator.trackClick(
      hierarchy = hierarchy,
      clickTarget = ClickTarget.CTA.toString(),
      additionalParams = TrackingParams(placement = PlacementType.AI_ASSISTANT.toString(), action = action.trackingName(), elementName = ClickTarget.CTA.toString()),
    )
  }

  fun trackStatusRestricted(action: TrackingAction) {
    val tNavigator = navigator ?: return
    val hierarchy = AnalyticsHierarchy(
      screenFrom = ScreenName.HOME.toString(),
      screenTo = ScreenName.AI_ASSISTANT.screenKey(),
    )
    tNavigator.trackClick(
      hierarchy = hierarchy,
      clickTarget = ClickTarget.CTA.toString(),
      additionalParams = TrackingParams(placement = PlacementType.AI_ASSISTANT.toString(), action = action.trackingName(), elementName = ClickTarget.CTA.toString()),
    )
  }

  fun trackAnswerError(action: TrackingAction) {
    val tNavigator = navigator ?: return
    val hierarchy = AnalyticsHierarchy(
      screenFrom = ScreenName.HOME.toString(),
      screenTo = ScreenName.AI_ASSISTANT.screenKey(),
    )
    tNavigator.trackClick(
      hierarchy = hierarchy,
      clickTarget = ClickTarget.CTA.toString(),
      additionalParams = TrackingParams(placement = PlacementType.AI_ASSISTANT.toString(), action = action.trackingName(), elementName = ClickTarget.CTA.toString()),
    )
  }

  private suspend fun submitQuery(query: String, filter: MomentsFilter?, animatedQuestion: String?) {
    // A filter without answers is sent as null, so a first question with no earlier answer
    // contexts carries no history.
    val request = ChatbotMessageRequest(query, if (!filter?.answers.isNullOrEmpty()) filter else null, animatedQuestion)
    when (val result = useCase(request)) {
      is SuccessResult -> {
        val response = result.data as AssistantResponse
        // Any status other than "open", including null, is tracked as restricted.
        if (response.status == "open") trackAnswerSent(TrackingAction.ANSWER_SENT)
        else trackStatusRestricted(TrackingAction.STATUS_RESTRICTED)
        applyResponse(query, response, animate = false)
      }
      is ErrorResult -> {
        val error = result.error
        trackAnswerSent(TrackingAction.ANSWER_ERROR)
        // The retry passes a null filter and a null question, so the second call cannot take this
        // branch again and the retry happens at most once.
        if (error is NetworkError && (filter != null || animatedQuestion != null)) {
          // Drop everything before the question from the history and retry without context
          state.update { current ->
            val index = current.messages.indexOfLast { it.isFromMe && it.text == query }
            // With the query at index 4, messages 0 to 3 are marked excluded and messages from
            // index 4 on are kept.
            val messages = current.messages.mapIndexed { position, message ->
              if (position < index && index != -1) message.withExcludedFromHistory() else message
            }
            current.copy(messages = messages, answerContexts = emptyList(), animatedQuestion = null)
          }
          submitQuery(query, null, null)
        } else if (error is ServerError) {
          // Wipes stored history, tracker, moments cache and helper state before the channel asks
          // the UI to cancel; the send suspends until the event is received.
          history.clear()
          tracker.reset()
          momentsCache.clear()
          HistoryHelper.reset()
          eventChannel.send(UpdateCancelled)
        } else showError(query, error)
      }
    }
  }

  fun selectMoment(query: String) = with(state.value) {
    // Read before the new question is appended, so the filter holds up to nine earlier questions,
    // answers and replies each, skipping excluded messages.
    val momentFilter = MomentsFilter(
      questions = messages.filter { it.isFromMe && !it.excludeFromHistory }.map { it.text }.takeLast(9),
      answers = answerContexts?.takeLast(9),
      otherQuestions = messages.filter { !it.isFromMe && !it.excludeFromHistory }.map { it.text }.takeLast(9),
    )
    val pendingQuestion = animatedQuestion
    // The chosen question also leaves the suggestions so it is not offered again.
    state.update {
      it.copy(
        messages = it.messages + ChatMessage(60, query, true),
        status = SelectedMoment(query),
        inputText = "",
        suggestedItems = it.suggestedItems.filter { item -> item.question != query },
      )
    }
    // Cancelling first keeps a single request running, so a newer selection stops an older reveal
    // before it writes its final message.
    collectJob?.cancel()
    collectJob = viewModelScope.launch(dispatcher) {
      submitQuery(query, momentFilter, pendingQuestion)
    }
  }
}
