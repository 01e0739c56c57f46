/*
 * Holds one group within a round, with its letter and its teams.
 */
package es.zenvivex.data.api.dto.competition

import es.zenvivex.data.api.dto.team.TeamDto

data class GroupDto(
    val id: Int?,
    val name: String?,
    val letter: String?,
    val teams: List<TeamDto>?,
)
