/*
 * Combines player stats, team stats and ranking navigation entries, any of which may be null.
 */
package es.zenvivex.data.api.dto.statistics

data class StatHomeDto(
    val statsForPlayers: StatsForPlayersDto?,
    val statsForTeams: StatsForTeamsDto?,
    val rankingNavigation: List<RankingNavigationDto>?
)
