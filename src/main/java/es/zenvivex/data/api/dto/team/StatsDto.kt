/*
 * Holds one name, a Float value and a type string, each of them nullable.
 */
package es.zenvivex.data.api.dto.team

data class StatsDto(
    val name: String?,
    val value: Float?,
    val type: String?
)
