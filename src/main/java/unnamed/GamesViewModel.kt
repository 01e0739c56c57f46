/*
 * Drives a guess-who game screen by calling use cases and folding each result into one
 * GuessWhoState held in a MutableStateFlow. The hit or miss result of a try goes out as a one-shot
 * event through a Channel. Loads chain: loadInitialData fetches players and then the play through
 * loadBalls, and refreshGames fetches the user and then user info through loadHighlights. loading
 * covers the players, play, info and try calls, and loadingResponse covers the clue, user and
 * user-info calls. loadDetails and loadDraws read the current play id, so the play should be
 * loaded before they run.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class GamesViewModel(
    private val gamesSource: GetGuessWhoInfoUseCase,
    private val highlightsSource: GetGuessWhoPlayUseCase,
    private val drawsSource: GetGuessWhoPlayersUseCase,
    private val detailsSource: GetGuessWhoClueUseCase,
    private val matchCenterRepository: SendGuessWhoTryUseCase,
    private val ballsSource: GetUserUseCase,
    private val initialDataSource: GetUserInfoUseCase,
    private val analyticsTracker: ReviewRequestGate
) : ViewModel() {

    /**
     * A Channel built with no capacity is a rendezvous channel, so send suspends until a collector
     * receives. receiveAsFlow hands each event to just one collector.
     */
    private val eventsChannel = Channel<FailedGetProduct>()
    val eventsFlow = eventsChannel.receiveAsFlow()

    private val mutableUiState = MutableStateFlow(GuessWhoState())
    /**
     * This is the same MutableStateFlow instance, and every private helper below writes through it
     * with update.
     */
    val uiState = mutableUiState

    // The draws review request is made once per loaded play.
    private var hasSentDrawsEvent = false

    /**
     * The state starts with loading set before any load has run.
     */
    init {
        mutableUiState.update { it.copy(loading = true) }
    }

    /**
     * The play is requested only after the players arrive. If the players call fails, loading is
     * cleared and the play is never fetched.
     */
    suspend fun loadInitialData() {
        updateLoading(true)
        when (val response = drawsSource.getGuessWhoPlayers()) {
            is Success -> {
                updateGuessWhoPlayers(response.data)
                loadBalls()
            }

            is Failure -> {
                updateLoading(false)
            }
        }
    }

    /**
     * A new play resets hasSentDrawsEvent, so the next non-refresh try can send the review request
     * again.
     */
    suspend fun loadBalls() = when (val response = highlightsSource.getGuessWhoPlay()) {
        is Success -> {
            hasSentDrawsEvent = false
            updateGuessWhoPlay(response.data)
        }

        is Failure -> {
            updateLoading(false)
        }
    }

    suspend fun loadMatchCenter() {
        when (val response = gamesSource.getGuessWhoInfo()) {
            is Success -> {
                updateGuessWhoInfo(response.data)
            }

            is Failure -> {
                updateLoading(false)
            }
        }
    }

    /**
     * The current play id falls back to an empty id when no play is loaded. getClueResponse clears
     * loadingResponse on success.
     */
    suspend fun loadDetails(matchId: String?) {
        updateLoadingResponse(true)
        val details = detailsSource.getClue(GuessWhoGetClueRequest(uiState.value.guessWhoPlay?.id.orEmpty(), matchId))
        when (details) {
            is Success -> {
                getClueResponse(details.data)
            }

            is Failure -> {
                updateLoadingResponse(false)
            }
        }
    }

    /**
     * A successful result goes through updateGuessWhoSendTryResponse, which also emits the hit or
     * miss event.
     */
    suspend fun loadDraws(gameId: String?, refresh: Boolean) {
        val drawsResponse =
            matchCenterRepository.sendTry(
                GuessWhoSendTryRequest(
                    matchId = uiState.value.guessWhoPlay?.id ?: "",
                    answers = gameId.orEmpty(),
                    refresh = refresh
                )
            )

        when (drawsResponse) {
            is Success -> {
                updateGuessWhoSendTryResponse(drawsResponse.data, refresh)
            }

            is Failure -> {
                updateLoading(false)
            }
        }
    }

    /**
     * loadingResponse takes the value of refresh. On success, loadHighlights clears it whichever
     * way the user-info call ends.
     */
    suspend fun refreshGames(refresh: Boolean) {
        updateLoadingResponses(refresh)
        when (val user = ballsSource.getUser()) {
            is Success -> {
                updateUser(user.data)
                loadHighlights()
            }

            is Failure -> updateLoadingResponses(false)
        }
    }

    suspend fun loadHighlights() {
        when (val response = initialDataSource.getUserInfo()) {
            is Success -> {
                uiState.update {
                    it.copy(
                        loadingResponse = false,
                        userInfo = response.data
                    )
                }
            }

            is Failure -> uiState.update {
                it.copy(
                    loadingResponse = false
                )
            }
        }
    }

    /**
     * With no play loaded, the whole state, including loadingResponse, is returned as it was.
     */
    private fun getClueResponse(response: GuessWhoGetClue) {
        uiState.update { oldValues ->
            oldValues.guessWhoPlay?.let { oldGuessWhoPlay ->
                oldValues.copy(
                    loadingResponse = false,
                    guessWhoPlay = oldGuessWhoPlay.copy(
                        clues = oldGuessWhoPlay.clues.map { clue ->
                            response.clue?.takeIf {
                                // Only the clue whose id matches response.clue is replaced, and a
                                // null response clue keeps every clue. For example, ids [1, 2, 3]
                                // with a response clue of id 2 give [old 1, new 2, old 3].
                                clue.id == it.id
                            } ?: clue
                        },
                        points = response.points
                    ),
                    guessWhoGetClue = response
                )
            } ?: oldValues
        }
    }

    private suspend fun updateGuessWhoSendTryResponse(
        guessWhoSendTryResponse: GuessWhoSendTryResponse,
        refresh: Boolean
    ) {
        // The review request is sent for the first non-refresh try of each play only. A second try
        // is skipped until loadBalls succeeds again.
        if (!refresh && !hasSentDrawsEvent) {
            hasSentDrawsEvent = true
            analyticsTracker.maybeRequest(ReviewTrigger.DAILY_GAMES, "DRAWS")
        }

        // The try response is stored even when no play is loaded, in which case guessWhoPlay stays
        // null.
        uiState.update { oldValues ->
            oldValues.copy(
                loading = false,
                guessWhoPlay = oldValues.guessWhoPlay?.copy(
                    clues = guessWhoSendTryResponse.clues
                ),
                guessWhoSendTryResponse = guessWhoSendTryResponse
            )
        }
        // Because the channel is rendezvous, this send and the calling loadDraws suspend until a
        // collector takes the event.
        if (guessWhoSendTryResponse.hit) {
            eventsChannel.send(UpdateSuccess)
        } else {
            eventsChannel.send(UpdateError)
        }
    }

    private fun updateLoading(loading: Boolean) {
        uiState.update { oldValues ->
            oldValues.copy(
                loading = loading
            )
        }
    }

    /**
     * This helper sets the same field as updateLoadingResponse.
     */
    private fun updateLoadingResponses(loading: Boolean) {
        uiState.update { oldValues ->
            oldValues.copy(
                loadingResponse = loading
            )
        }
    }

    private fun updateLoadingResponse(loading: Boolean) {
        uiState.update { oldValues ->
            oldValues.copy(
                loadingResponse = loading
            )
        }
    }

    /**
     * Storing the play also clears loading.
     */
    private fun updateGuessWhoPlay(guessWhoPlay: GuessWhoPlay) {
        uiState.update { oldValues ->
            oldValues.copy(
                loading = false,
                guessWhoPlay = guessWhoPlay
            )
        }
    }

    private fun updateGuessWhoPlayers(guessWhoPlayers: GuessWhoPlayers) {
        uiState.update { oldValues ->
            oldValues.copy(
                loading = false,
                guessWhoPlayers = guessWhoPlayers
            )
        }
    }

    private fun updateGuessWhoInfo(guessWhoInfo: GuessWhoInfo) {
        uiState.update { oldValues ->
            oldValues.copy(
                guessWhoInfo = guessWhoInfo,
                loading = false
            )
        }
    }

    /**
     * The loading flags are left alone here, and loadHighlights clears loadingResponse afterwards.
     */
    private fun updateUser(user: Item) {
        uiState.update { oldValues ->
            oldValues.copy(
                user = user
            )
        }
    }
}
