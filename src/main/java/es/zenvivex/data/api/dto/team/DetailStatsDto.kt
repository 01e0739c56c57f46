/*
 * Groups a name with a list of StatsDto entries, and both may be null.
 */
package es.zenvivex.data.api.dto.team

data class DetailStatsDto(
    val name: String?,
    val stats: List<StatsDto>?
)
