/*
 * Bundles one group, a date string and its votes, all nullable.
 */
package es.zenvivex.data.api.dto.voting

data class VotingListDto(
    val group: VoteGroupDto?,
    val date : String?,
    val votes : List<VoteDto>?
)
