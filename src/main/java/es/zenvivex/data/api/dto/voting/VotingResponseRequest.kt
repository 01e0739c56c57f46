/*
 * Pairs an id with a list of answer strings; both nullable.
 */
package es.zenvivex.data.api.dto.voting

data class VotingResponseRequest(
    val id: Int?,
    val answers: List<String>?
)
