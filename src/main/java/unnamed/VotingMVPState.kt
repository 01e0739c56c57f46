/*
 * Holds the voting list state and the most-voted player entry, either of which may be null.
 */
package unnamed

data class VotingMVPState(
    val vote: PlayerListState?,
    val mostVotedAnswer: PlayerEntry?,
)
