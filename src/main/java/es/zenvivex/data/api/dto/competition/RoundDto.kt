package es.zenvivex.data.api.dto.competition

import unnamed.d85

/**
 * As in LeagueDto, the annotation keeps the spelling gameweeks while the property is named
 * gameWeeks.
 */
data class RoundDto(
    val id: Int?,
    val name: String?,
    val type: String?,
    @d85(name = "gameweeks")
    val gameWeeks: List<GameWeekDto>?,
    val groups: List<GroupDto>?,
)
