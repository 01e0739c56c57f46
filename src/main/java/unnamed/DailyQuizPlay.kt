/*
 * Holds one daily quiz play: its ID, timeout and optional question.
 */
package unnamed

data class DailyQuizPlay(
    val dailyQuizID: Int,
    val timeout: Int,
    val question: DailyQuizQuestion?
)
