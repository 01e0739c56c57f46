/*
 * Holds one daily minigame's type, point values, display text, image URL and end date, all
 * nullable.
 */
package es.zenvivex.data.api.dto.daily_games

data class DailyGameDto(
    val minigameType: String?,
    val expectedPoints: Int?,
    val participationPoints: Int?,
    val name: String?,
    val description: String?,
    val imgURL: String?,
    val endDate: String?
)
