/*
 * Holds a league's structure as read from the API: its current gameweek, its rounds, its teams,
 * and filter lists for player and team rankings.
 */
package es.zenvivex.data.api.dto.competition

import es.zenvivex.data.api.dto.common.FilterDto
import es.zenvivex.data.api.dto.team.TeamDto
import com.squareup.moshi.Json

data class LeagueDto(
    val id: Int?,
    val name: String?,
    @Json(name = "currentGameweek")
    val currentGameWeek: GameWeekDto?,
    val rounds: List<RoundDto>?,
    val teams: List<TeamDto>?,
    val rankingsPlayer: List<FilterDto>?,
    val rankingsTeam: List<FilterDto>?,
)
