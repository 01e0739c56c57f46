/*
 * Holds one named list of player rankings; the name and list are both nullable.
 */
package es.zenvivex.data.api.dto.statistics

import es.zenvivex.data.api.dto.competition.PlayerRankingDto

data class PlayerStatisticsTypeDto(
    val name: String?,
    val items: List<PlayerRankingDto>?
)
