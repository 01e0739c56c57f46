/*
 * Pairs a fetched clue with a points total and an end date, each nullable.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class GuessWhoGetClueResponseDto(
    val clue: ClueDto?,
    val points: Int?,
    val endDate: String?
)
