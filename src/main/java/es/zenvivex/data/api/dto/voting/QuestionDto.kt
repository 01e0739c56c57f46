/*
 * Holds one question and its answer options as AnswerDto items, with every property nullable.
 */
package es.zenvivex.data.api.dto.voting

/**
 * Dates stay unparsed strings, and order is text here.
 */
data class QuestionDto(
    val id: Int?,
    val order: String?,
    val title: String?,
    val description: String?,
    val imageURL: String?,
    val videoURL: String?,
    val multipleSelection: Boolean?,
    val answers: List<AnswerDto>?,
    val endDate: String?,
    val sponsorImageURL: String?,
    val sponsor: String?,
    val active: Boolean?,
    val mostVotedPercentage: Float?
)
