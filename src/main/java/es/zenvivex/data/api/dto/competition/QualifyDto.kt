/*
 * Holds one qualification entry with its id, its name and a colour string.
 */
package es.zenvivex.data.api.dto.competition

data class QualifyDto(
    val id: Int?,
    val name: String?,
    val colour: String?,
)
