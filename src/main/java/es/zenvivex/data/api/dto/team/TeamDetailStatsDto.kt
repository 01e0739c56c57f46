/*
 * Holds an Int id, a String optaId and nullable DetailStatsDto groups, nesting two list levels
 * deep.
 */
package es.zenvivex.data.api.dto.team

data class TeamDetailStatsDto(
    val id: Int?,
    val optaId: String?,
    val stats: List<DetailStatsDto>?
)
