/*
 * Holds one widget match: its competition, both teams, integer scores, and date, time, status and
 * gameweek as plain strings.
 */
package es.zenvivex.domain.model.widget

data class WidgetMatch(
    val id: Int,
    val name: String,
    val competition: WidgetCompetition,
    val homeTeam: WidgetTeam,
    val awayTeam: WidgetTeam,
    val homeScore: Int,
    val awayScore: Int,
    val date: String,
    val time: String,
    val matchTime: String,
    val status: String,
    val gameweek: String,
)
