/*
 * Describes one poll with nullable fields for its participation flag, points, sponsor, competition
 * and gameweek; endDate stays a raw String, not a parsed date.
 */
package es.zenvivex.data.api.dto.poll

data class PollDto(
    val canParticipate: Boolean?,
    val expectedPoints: Int?,
    val name: String?,
    val imageURL: String?,
    val id: Int?,
    val type: String?,
    val endDate: String?,
    val sponsorImageURL: String?,
    val sponsor: String?,
    val competitionId: Int?,
    val gameweek: Int?
)
