/*
 * Carries one vote's state and question; every field may be null.
 */
package es.zenvivex.data.api.dto.voting

data class VotingPlayDto(
    val active: Boolean?,
    val canParticipate: Boolean?,
    val expectedPoints: Int?,
    val startDate: String?,
    val endDate: String?,
    val question: QuestionDto?
)
