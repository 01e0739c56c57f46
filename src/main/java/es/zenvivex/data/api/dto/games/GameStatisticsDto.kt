/*
 * Holds each side's team stats and per-player stat lists, all nullable, plus a reassignable expiry
 * string.
 */
package es.zenvivex.data.api.dto.games

data class GameStatisticsDto(
    val homeTeamStats: TeamStatsDto?,
    val awayTeamStats: TeamStatsDto?,
    val homePlayerStats: List<TeamStatsDto>?,
    val awayPlayerStats: List<TeamStatsDto>?,
    var expires: String?
)
