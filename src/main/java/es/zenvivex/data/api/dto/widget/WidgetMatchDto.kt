/*
 * Describes one widget match; competition and both teams are required nested objects, while
 * scores, date, times, status and gameweek may be null.
 */
package es.zenvivex.data.api.dto.widget

data class WidgetMatchDto(
    val id: Int?,
    val name: String?,
    val competition: WidgetCompetitionDto,
    val homeTeam: WidgetTeamDto,
    val awayTeam: WidgetTeamDto,
    val homeScore: Int?,
    val awayScore: Int?,
    val date: String?,
    val time: String?,
    val matchTime: String?,
    val status: String?,
    val gameweek: String?
)
