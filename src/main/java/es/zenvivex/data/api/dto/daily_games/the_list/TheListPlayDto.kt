/*
 * Carries the QuestionDto to play along with its laListaID and timeout, all nullable.
 */
package es.zenvivex.data.api.dto.daily_games.the_list

import es.zenvivex.data.api.dto.voting.QuestionDto

data class TheListPlayDto(
    val laListaID: Int?,
    val timeout: Int?,
    val question: QuestionDto?
)
