/*
 * Holds one clue's data; all ten properties may be null, and so may each element of playersFilter.
 */
package es.zenvivex.data.api.dto.daily_games.guess_who

data class ClueDto(
    val id: Int?,
    val order: Int?,
    val name: String?,
    val iconUrl: String?,
    val points: Int?,
    val value: String?,
    val purchaseDate: String?,
    val playerId: Int?,
    val hit: Boolean?,
    val playersFilter: List<Int?>?,
)
