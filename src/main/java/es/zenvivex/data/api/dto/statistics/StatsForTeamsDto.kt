/*
 * Groups team ranking lists under a nullable name; the rankings list may also be null.
 */
package es.zenvivex.data.api.dto.statistics

data class StatsForTeamsDto(
    val name: String?,
    val rankings: List<TeamStatisticsTypeDto>?
)
