/*
 * Describes one player by numeric id, name, nick and url.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class GuessWhoPlayerDto(
    val id: Int?,
    val name: String?,
    val nick: String?,
    val url: String?,
)
