/*
 * Year and month pair, both nullable, carried as previousToken by news and video responses.
 */
package es.zenvivex.data.api.dto.media

data class PreviousTokenDto(
    val year: Int?,
    val month: Int?,
)
