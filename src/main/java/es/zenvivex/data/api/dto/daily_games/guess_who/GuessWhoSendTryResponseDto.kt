/*
 * Returns a try's result: hit and timeout flags, points, clues and a player.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class GuessWhoSendTryResponseDto(
    val hit: Boolean?,
    val timeout: Boolean?,
    val points: Int?,
    val clues: List<ClueDto>?,
    val player: GuessWhoPlayerDto?,
)
