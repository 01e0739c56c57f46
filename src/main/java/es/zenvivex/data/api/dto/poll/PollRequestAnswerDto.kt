/*
 * Pairs one id with a list of Int answers; both may be null.
 */
package es.zenvivex.data.api.dto.poll

data class PollRequestAnswerDto(
    val id: Int?,
    val answers: List<Int>?
)
