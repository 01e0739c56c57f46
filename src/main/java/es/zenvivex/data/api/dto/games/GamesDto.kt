/*
 * Describes one game as read from JSON through Moshi, bundling its teams, scores, channels, venue,
 * referees, weather values and tabs into nested DTOs; every property is nullable, so a field the
 * payload leaves null is stored as null rather than being filled in.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.channels.ChannelsDto
import es.zenvivex.data.api.dto.common.WscMediaDto
import es.zenvivex.data.api.dto.competition.GameWeekDto
import es.zenvivex.data.api.dto.team.TeamDto
import com.squareup.moshi.Json

/**
 * Each property takes the JSON key of its own name except gameWeek, which reads "gameweek". The
 * only var is expires, so it alone can be reassigned after parsing.
 */
data class GamesDto(
    val id: Int?,
    val ldeId: Int?,
    val optaId: String?,
    val name: String?,
    val date: String?,
    val time: String?,
    val hashTag: String?,
    val competition: GameCompetitionDto?,
    @Json(name = "gameweek") val gameWeek: GameWeekDto?,
    val homeScore: Int?,
    val awayScore: Int?,
    val homeShootOutScore: Int?,
    val awayShootOutScore: Int?,
    val homeGlobalScore: Int?,
    val awayGlobalScore: Int?,
    val status: String?,
    val matchTime: String?,
    val homeTeam: TeamDto?,
    val awayTeam: TeamDto?,
    val lineup: Boolean?,
    val highlights: Boolean?,
    val matchWinnerTeam: Int?,
    val winnerTeam: Int?,
    val channels: List<ChannelsDto>?,
    val ball: BallDto?,
    val venue: StadiumDto?,
    val temperatureMin: Int?,
    val temperatureMax: Int?,
    val temperature: Int?,
    val rainfall: String?,
    val temperatureForecast: Int?,
    val temperatureHistorical: Int?,
    val referees: List<RefereesDto>?,
    val tabs: List<TabsDto>?,
    val wscGameStory: WscMediaDto?,
    val enabledLayout: Boolean?,
    val enabledMVP: Boolean?,
    var expires: String?
)
