/*
 * Result of one quiz answer, with its XP and explanation; every field may be null.
 */
package es.zenvivex.data.api.dto.daily_games.daily_quiz

data class DailyQuizResponseResponseDto(
    val success: Boolean?,
    val gameXP: Int?,
    val rightAnswers: List<Int?>?,
    val explanation: String?
)
