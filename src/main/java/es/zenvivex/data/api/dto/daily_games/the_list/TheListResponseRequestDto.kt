/*
 * Holds answers as a list of integers under an id, and either field may be null.
 */
package es.zenvivex.data.api.dto.daily_games.the_list

data class TheListResponseRequestDto(
    val id: Int?,
    val answers: List<Int>?
)
