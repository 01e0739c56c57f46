/*
 * Holds a daily quiz's display text, participation flag, point values, timeout, current step out
 * of maxSteps, dates and a per-step progress list.
 */
package es.zenvivex.data.api.dto.daily_games.daily_quiz

data class DailyQuizInfoDto(
    val name: String?,
    val description: String?,
    val imgURL: String?,
    val canParticipate: Boolean?,
    val expectedPoints: Int?,
    val participationPoints: Int?,
    val timeout: Int?,
    val currentStep: Int?,
    val maxSteps: Int?,
    val nextDate: String?,
    val endDate: String?,
    val progress: List<DailyQuizStepDto>?
)
