/*
 * Groups player ranking lists with a name, which, unlike playerId and rankings, cannot be null.
 */
package es.zenvivex.data.api.dto.statistics

data class StatsForPlayersDto(
    val name: String,
    val playerId: Int?,
    val rankings: List<PlayerStatisticsTypeDto>?
)
