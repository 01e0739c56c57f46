/*
 * Pairs a nullable competition string with a nullable list of teams.
 */
package es.zenvivex.data.api.dto.home

import es.zenvivex.data.api.dto.team.TeamDto

data class HomeCompetitionTeamsDto(
    val competition: String?,
    val teams: List<TeamDto>?
)
