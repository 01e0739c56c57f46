/*
 * Holds a poll's play state: participation flag, points, String end date and a nullable
 * QuestionDto list.
 */
package es.zenvivex.data.api.dto.poll

import es.zenvivex.data.api.dto.voting.QuestionDto

data class PollPlayDto(
    val canParticipate: Boolean?,
    val expectedPoints: Int?,
    val endDate: String?,
    val questions: List<QuestionDto>?
)
