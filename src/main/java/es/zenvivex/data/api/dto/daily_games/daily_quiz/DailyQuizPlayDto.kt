/*
 * Pairs one question with the daily quiz ID and a timeout.
 */
package es.zenvivex.data.api.dto.daily_games.daily_quiz

import es.zenvivex.data.api.dto.voting.QuestionDto

data class DailyQuizPlayDto(
    val dailyQuizID: Int?,
    val timeout: Int?,
    val question: QuestionDto?
)
