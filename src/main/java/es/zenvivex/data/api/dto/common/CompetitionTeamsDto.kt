/*
 * Pairs one competition with its list of teams; neither field is nullable.
 */
package es.zenvivex.data.api.dto.common

import es.zenvivex.data.api.dto.competition.CompetitionDto
import es.zenvivex.data.api.dto.team.TeamDto

data class CompetitionTeamsDto(
    val competition: CompetitionDto,
    val teams: List<TeamDto>
)
