/*
 * Carries one try: play id, minigame, chosen playerId as text and a timeout flag.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class GuessWhoSendTryRequestDto(
    val id: String?,
    val minigame: String?,
    val playerId: String?,
    val timeout: Boolean?,
)
