/*
 * Carries a required id and an optional list of integer answers.
 */
package es.zenvivex.data.api.dto.daily_games.daily_quiz

data class DailyQuizResponseRequestDto(
    val id: Int,
    val answers: List<Int>?
)
