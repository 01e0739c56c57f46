/*
 * Holds one player transfer, nesting two TeamTransferDto records and a ProcedureTransferDto; every
 * field may be null.
 */
package es.zenvivex.data.api.dto.transfers

data class PlayerTransferDto(
    val id: Int?,
    val name: String?,
    val date: String?,
    val competitionId: Int?,
    val teamFrom: TeamTransferDto?,
    val teamTo: TeamTransferDto?,
    val procedure: ProcedureTransferDto?,
    val country: String?,
    val state: String?
)
