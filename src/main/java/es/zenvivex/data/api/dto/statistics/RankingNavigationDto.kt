/*
 * Carries three nullable strings for one ranking navigation entry: name, type and filter.
 */
package es.zenvivex.data.api.dto.statistics

data class RankingNavigationDto(
    val name: String?,
    val type: String?,
    val filter: String?
)
