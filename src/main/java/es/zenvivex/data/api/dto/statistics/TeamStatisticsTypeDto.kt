/*
 * Holds one named list of team rankings; the name and items are both nullable.
 */
package es.zenvivex.data.api.dto.statistics

import es.zenvivex.data.api.dto.team.TeamRankingDto

data class TeamStatisticsTypeDto(
    val name: String?,
    val items: List<TeamRankingDto>?
)
