/*
 * Groups PollRequestAnswerDto entries with a userId and ip; all fields are nullable.
 */
package es.zenvivex.data.api.dto.poll

data class PollResponseRequestDto(
    val id: Int?,
    val answers: List<PollRequestAnswerDto>?,
    val userId: String?,
    val ip: String?
)
