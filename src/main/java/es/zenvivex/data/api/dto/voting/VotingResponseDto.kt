/*
 * Carries a vote result (gameXP, answer statuses and numVotes), all nullable.
 */
package es.zenvivex.data.api.dto.voting

data class VotingResponseDto(
    val gameXP: Int?,
    val answersStatus: List<AnswerStatusDto>?,
    val numVotes: Int?
)
