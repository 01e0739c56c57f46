/*
 * Pairs a quiz step number with its expected points; either value may be null.
 */
package es.zenvivex.data.api.dto.daily_games.daily_quiz

data class DailyQuizStepDto(
    val step: Int?,
    val expectedPoints: Int?
)
