/*
 * Holds one gameweek read from the API, with its name, short name and week number.
 */
package es.zenvivex.data.api.dto.competition

data class GameWeekDto(
    val id: Int?,
    val name: String?,
    val shortname: String?,
    val week: Int?,
)
