/*
 * Pairs a nullable AnswerDto with its vote count, its percentaje and an ownAnswer flag, all
 * nullable.
 */
package es.zenvivex.data.api.dto.voting

data class AnswerStatusDto(
    val answer: AnswerDto?,
    val numVotes: Int?,
    val percentaje: Float?,
    val ownAnswer: Boolean?,
)
