/*
 * Holds guess-who game details such as name, points and status; endDate stays a raw String, and
 * every field may be null.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class GuessWhoInfoDto(
    val name: String?,
    val description: String?,
    val imgURL: String?,
    val time: Int?,
    val points: Int?,
    val status: String?,
    val endDate: String?,
)
