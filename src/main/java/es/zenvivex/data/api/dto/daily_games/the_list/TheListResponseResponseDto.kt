/*
 * Holds numHits, gameXP and the rightAnswers integer list, so callers must null-check every field.
 */
package es.zenvivex.data.api.dto.daily_games.the_list

data class TheListResponseResponseDto(
    val numHits: Int?,
    val gameXP: Int?,
    val rightAnswers: List<Int>?
)
