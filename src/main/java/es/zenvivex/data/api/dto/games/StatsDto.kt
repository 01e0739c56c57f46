/*
 * One named statistic with a required float value and an optional type.
 */
package es.zenvivex.data.api.dto.games

data class StatsDto(
    val name: String,
    val value: Float,
    val type: String?
)
