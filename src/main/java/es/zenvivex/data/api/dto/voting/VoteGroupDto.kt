/*
 * Names a vote group and its competition; all four fields are nullable.
 */
package es.zenvivex.data.api.dto.voting

data class VoteGroupDto(
    val id: String?,
    val name : String?,
    val competitionId : String?,
    val competitionName : String?
)
