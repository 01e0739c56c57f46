/*
 * Wraps a nullable player list together with one baseUrl string.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class GuessWhoPlayersDto(
    val players: List<GuessWhoPlayerDto>?,
    val baseUrl: String?,
)
