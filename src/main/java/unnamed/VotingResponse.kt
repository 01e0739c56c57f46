/*
 * Groups a game XP value, answer statuses and a vote count.
 */
package unnamed

internal data class VotingResponse(
    val gameXP: Int,
    val answersStatus: List<AnswerStatus>,
    val numVotes: Int,
)
