/*
 * Holds an Int gameXP and a PollResponseTypDto; either may be null.
 */
package es.zenvivex.data.api.dto.poll

data class PollResponseDto(
    val gameXP: Int?,
    val typ: PollResponseTypDto?
)
