/*
 * Holds one vote entry; every property is nullable, so callers must handle any missing value.
 */
package es.zenvivex.data.api.dto.voting

/**
 * Unlike QuestionDto, order here is an Int; dates remain unparsed strings.
 */
data class VoteDto(
    val id: Int?,
    val matchId: String?,
    val canParticipate: Boolean?,
    val expectedPoints: Int?,
    val title: String?,
    val imageURL: String?,
    val numVotes: Int?,
    val startDate: String?,
    val endDate: String?,
    val sponsorImageURL : String?,
    val sponsor : String?,
    val active: Boolean?,
    val order: Int?,
    val mostVotedPercentage: Float?
)
