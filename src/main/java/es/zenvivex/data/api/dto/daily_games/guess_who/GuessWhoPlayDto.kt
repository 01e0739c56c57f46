/*
 * Holds one guess-who play: its clues, points, timeout flag, season and dates as strings.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class GuessWhoPlayDto(
    val id: String?,
    val endDate: String?,
    val timeout: Boolean?,
    val clues: List<ClueDto>?,
    val updateDate: String?,
    val season: String?,
    val points: Int?,
)
