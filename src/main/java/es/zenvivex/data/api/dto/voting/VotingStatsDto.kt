/*
 * Repeats VotingPlayDto's fields except expectedPoints and adds title, answersStatus and numVotes;
 * every field may be null.
 */
package es.zenvivex.data.api.dto.voting

data class VotingStatsDto(
    val title: String?,
    val active: Boolean?,
    val canParticipate: Boolean?,
    val startDate: String?,
    val endDate: String?,
    val question: QuestionDto?,
    val answersStatus: List<AnswerStatusDto>?,
    val numVotes: Int?
)
