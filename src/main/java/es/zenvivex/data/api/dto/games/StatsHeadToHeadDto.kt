/*
 * Pairs the home and away statistics lists; neither list can be null.
 */
package es.zenvivex.data.api.dto.games

data class StatsHeadToHeadDto(
    val homeTeamStats: List<StatsDto>,
    val awayTeamStats: List<StatsDto>
)
