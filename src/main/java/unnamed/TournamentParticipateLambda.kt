/*
 * Tournament-participation helpers. The two view-model helpers set isRefreshing, send a
 * ParticipateRequest, and on success store the voting response before starting follow-up loads.
 * The repository helper converts the DTO response into a TournamentParticipate with defaults for
 * missing fields.
 */
package unnamed

import es.zenvivex.data.api.dto.tournaments.TournamentParticipateDto
import kotlinx.coroutines.flow.update

suspend fun GuessWhoViewModel.participateGuessWhoTournament(
    tournamentId: Int,
    tournamentKey: String
) {
    // isRefreshing is set before the request, and only the Failure branch below clears it here.
    _stateFlow.update { it.copy(isRefreshing = true) }
    val result = session.participate(
        ParticipateRequest(
            tournamentId,
            kotlin.collections.a.c(tournamentKey)
        )
    )

    when (result) {
        is Success -> {
            _stateFlow.update {
                it.copy(
                    votingResponse = result.value
                )
            }
            // The record happens after the voting response is stored and before the clue and user
            // reloads.
            clueRepository.record(ReviewTrigger.MVP_VOTING, "MVP")
            getClue(tournamentId, null)
            refreshUser()
        }

        is Failure -> _stateFlow.update { it.copy(isRefreshing = false) }
    }
}

suspend fun VotingCoordinator.participateVotingTournament(
    tournamentId: Int,
    tournamentKey: String
) {
    state.update { it.copy(isRefreshing = true) }
    val result = store.participate(
        ParticipateRequest(
            tournamentId,
            kotlin.collections.a.c(tournamentKey)
        )
    )

    when (result) {
        is Success -> {
            state.update {
                it.copy(
                    votingResponse = result.value
                )
            }
            syncParticipants(tournamentId)
            // loadVotes clears isRefreshing whatever its outcome, which closes the refresh started
            // above.
            loadVotes()
        }

        is Failure -> state.update { it.copy(isRefreshing = false) }
    }
}

suspend fun TournamentRepository.participateTournament(
    tournamentId: Int,
    tournamentKey: String
): TournamentParticipate {
    // A missing LANGUAGE_CULTURE value is sent as an empty culture.
    val culture = client.getString("LANGUAGE_CULTURE") ?: ""
    val response = source.participateTournament(
        culture,
        TournamentParticipateDto(
            tournamentKey,
            tournamentId
        )
    )
    // A null id becomes "" and null tickets become 0.
    return TournamentParticipate(
        response.idTournament ?: "",
        response.tickets ?: 0
    )
}
