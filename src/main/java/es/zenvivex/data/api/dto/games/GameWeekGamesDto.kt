/*
 * Holds the games of one game week, with a nullable expiry string.
 */
package es.zenvivex.data.api.dto.games

data class GameWeekGamesDto(
    val expires: String?,
    val games: List<GamesDto>
)
