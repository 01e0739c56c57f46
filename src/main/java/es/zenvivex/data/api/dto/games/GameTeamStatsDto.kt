/*
 * Pairs a name with a StatsHeadToHeadDto, and neither field may be null.
 */
package es.zenvivex.data.api.dto.games

data class GameTeamStatsDto(
    val name: String,
    val stats: StatsHeadToHeadDto
)
