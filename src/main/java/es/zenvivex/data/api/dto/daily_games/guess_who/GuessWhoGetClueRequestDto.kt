/*
 * Identifies which clue to fetch; all three fields are nullable Strings, the ids included.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class GuessWhoGetClueRequestDto(
    val id: String?,
    val minigame: String?,
    val clueid: String?,
)
