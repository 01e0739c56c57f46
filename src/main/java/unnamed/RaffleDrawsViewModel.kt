/*
 * Keeps the screen state for raffle draws in a single StateFlow and sends one-off UI events
 * through a channel. Each fetch copies the current state and replaces only its own fields, so
 * loads and detail fetches can finish in any order. Failed detail and draw loads are ignored, so
 * isLoading stays true if the draw load fails. Entry submission reports success or error as an
 * event instead of as state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class RaffleDrawsViewModel(
    private val drawsRepository: DrawsRepository,
    private val eventsSource: EventsSource,
    private val analytics: Analytics,
    private val reviewTriggerManager: ReviewTriggerManager
) : ViewModel() {

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<UiEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    private val _uiState = MutableStateFlow(RaffleDrawsUiState(isLoading = true))
    val uiState: StateFlow<RaffleDrawsUiState>
        get() = _uiState

    suspend fun fetchDetails(raffleId: String) {
        when(val eventResponse: ResultFrame<EventDetails> = eventsSource.getDetails(raffleId)){
            is Failure -> {}
            is Success -> _uiState.update { it.copy(details = eventResponse.data) }
        }
    }

    suspend fun loadDraws() {
        when (val response: ResultFrame<List<TeamInfo>> = drawsRepository.getDraws()) {
            is Success -> {
                val data = response.data
                // Status strings split the list: Activo and EnSorteo go to active (Activo first,
                // since it sorts lower), Futuro goes to future and Terminado goes to finished.
                // Items with any other status are dropped.
                val active = data.filter { it.status == "Activo" || it.status == "EnSorteo" } .sortedBy { it.status } .sortedBy { it.status }
                // Every item here has the same status and sortedBy is stable, so repository order
                // is kept and take(3) keeps the first three.
                val next = data.filter { it.status == "Futuro" } .sortedBy { it.status }.take(3)
                val finished =  data.filter { it.status == "Terminado" } .sortedBy { it.status }
                _uiState.update {
                    it.copy(isLoading = false, active = active, future = next, finished = finished)
                }
            }
            is Failure -> {}
        }
    }

    suspend fun onDrawEntry(number: Int, evenId: String){
        val requestFrame = ParticipateTournamentInput(
            id = evenId,
            number = number,
        )
        when(val requestResult: ResultFrame<TournamentParticipate> = analytics.participate(requestFrame)){
            is Failure ->{
                // Suspends until the UI collects the error event.
                eventChannel.send(UpdateError)
            }
            is Success -> {
                val data = requestResult.data
                // The review trigger is registered only after a successful entry, and before the
                // submit event is sent.
                reviewTriggerManager.registerEvent(ReviewTrigger.RAFFLES, tag = "DRAWS")
                eventChannel.send(UiEventSubmit)
            }
        }
    }

}
