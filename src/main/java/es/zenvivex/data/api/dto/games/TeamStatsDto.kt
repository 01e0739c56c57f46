/*
 * Holds one team's numeric id and optaId, both nullable, next to a non-null stats list.
 */
package es.zenvivex.data.api.dto.games

data class TeamStatsDto(
    val id: Int?,
    val optaId: String?,
    val stats: List<StatsDto>
)
