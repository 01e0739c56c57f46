/*
 * Holds voting screen state in a MutableStateFlow and sends one-shot events through a Channel
 * exposed as a Flow. loadVotes fetches the modal description and, only on success, calls
 * submitVote, so every path ends with isRefreshing false and an UpdateSuccess event. syncTickets
 * and syncParticipants fill ticketInfo from two different sources, and both clear isLoading
 * whatever the outcome.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class VotingCoordinator(
    val api: TicketInfoApi,
    val source: TicketInfoSource,
    val store: ParticipateTournamentStore,
    val remote: ModalDescriptionSource,
    val local: VoteDescriptionSource,
) : BaseViewModel() {
    /**
     * A default Channel is rendezvous, so send suspends until a collector receives, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val _events = Channel<VotingEvent>()
    val events: Flow<VotingEvent> = _events.receiveAsFlow()

    val state: MutableStateFlow<VotingState> = MutableStateFlow(VotingState())

    init {
        // Replaces the initial state with a fresh one in which only isLoading is true.
        state.value = VotingState(isLoading = true)
    }

    /**
     * Loads the modal description and, on success, the vote description.
     */
    suspend fun loadVotes() {
        when (val r = remote.getDescription()) {
            is Success -> {
                state.update { it.copy(modalDescription = r.value) }
                submitVote()
            }

            is Failure -> {
                state.update { it.copy(isRefreshing = false) }
                // Listeners get UpdateSuccess here just as on success; the only trace of the
                // failure is that modalDescription stays unchanged.
                _events.send(VotingEvent.UpdateSuccess)
            }
        }
    }

    /**
     * Loads the vote description and notifies listeners.
     */
    suspend fun submitVote() {
        when (val r = local.getDescription()) {
            is Success -> {
                // isRefreshing is cleared in the same update that stores the description, so
                // observers never see one change without the other.
                state.update { it.copy(isRefreshing = false, voteDescription = r.value) }
                _events.send(VotingEvent.UpdateSuccess)
            }

            is Failure -> {
                state.update { it.copy(isRefreshing = false) }
                _events.send(VotingEvent.UpdateSuccess)
            }
        }
    }

    /**
     * Syncs ticket information for the given tournament.
     */
    suspend fun syncTickets(tournamentId: Int) {
        // On failure the previous ticketInfo is kept and only isLoading is cleared.
        when (val r = api.getTicketInfo(tournamentId)) {
            is Success -> state.update { it.copy(isLoading = false, ticketInfo = r.value) }

            is Failure -> state.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Syncs ticket information for the given tournament from the participation source.
     */
    suspend fun syncParticipants(tournamentId: Int) {
        // Same handling as syncTickets but with the participation source;
        // participateVotingTournament calls this after a successful entry.
        when (val r = source.getTicketInfo(tournamentId)) {
            is Success -> state.update { it.copy(isLoading = false, ticketInfo = r.value) }

            is Failure -> state.update { it.copy(isLoading = false) }
        }
    }
}
