/*
 * Loads user data and sends guesses or clue requests, folding each result into a private state
 * flow and pushing one-off events through a channel. refreshUser loads the user and, only on
 * success, chains to loadPlayers. Every user-loading path ends with an UpdateSuccess event,
 * failures included. sendTry and getClue build the same request shape for two different APIs and
 * store the returned player list, clearing loading on both success and failure.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class GuessWhoViewModel(
    private val api: GuessWhoApi,
    private val playersApi: GuessWhoPlayersApi,
    private val session: Session,
    private val infoRepository: InfoRepository,
    private val playRepository: PlayRepository,
    private val clueRepository: ReviewRequestGate,
) : ViewModel() {

    private val eventChannel = Channel<GuessWhoViewEvent>()
    /**
     * With receiveAsFlow each event reaches only one collector, and since the channel has no
     * buffer, send suspends until a collector takes the event.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    private val stateFlow = MutableStateFlow(GuessWhoScreenState())

    init {
        // The loading flag set here is cleared only by sendTry or getClue; the user loads clear
        // userLoading instead.
        stateFlow.value = GuessWhoScreenState(loading = true)
    }

    suspend fun refreshUser() {
        when (val cu = infoRepository.load()) {
            is Success<*> -> {
                // A success whose payload is not a User throws ClassCastException at this cast.
                val value = cu.value as User
                stateFlow.update { it.copy(user = value) }
                // The player load runs only after the user is stored, so userInfo never arrives
                // while user is still unset.
                loadPlayers()
            }
            is Failure -> {
                stateFlow.update { it.copy(userLoading = false) }
                eventChannel.send(GuessWhoViewEvent.UpdateSuccess)
            }
        }
    }

    suspend fun loadPlayers() {
        when (val cu = playRepository.load()) {
            is Success<*> -> {
                val value = cu.value as FanUserInfo
                stateFlow.update { it.copy(userLoading = false, userInfo = value) }
                eventChannel.send(GuessWhoViewEvent.UpdateSuccess)
            }
            is Failure -> {
                stateFlow.update { it.copy(userLoading = false) }
                eventChannel.send(GuessWhoViewEvent.UpdateSuccess)
            }
        }
    }

    suspend fun sendTry(id: Int?, text: String?) {
        // Null id or text is passed straight into the request without checking.
        val cu = api.send(
            PlayerRequest(
                textId = id,
                message = text,
            )
        )
        when (cu) {
            is Success<*> -> {
                val value = cu.value as PlayerListState
                // A success replaces the whole player list in state.
                stateFlow.update { it.copy(loading = false, playerList = value) }
            }
            is Failure -> {
                stateFlow.update { it.copy(loading = false) }
            }
        }
    }

    suspend fun getClue(id: Int?, text: String?) {
        val cu = playersApi.send(
            PlayerRequest(
                textId = id,
                message = text,
            )
        )
        when (cu) {
            is Success<*> -> {
                val value = cu.value as PlayerListState
                stateFlow.update { it.copy(loading = false, playerList = value) }
            }
            is Failure -> {
                stateFlow.update { it.copy(loading = false) }
            }
        }
    }
}
