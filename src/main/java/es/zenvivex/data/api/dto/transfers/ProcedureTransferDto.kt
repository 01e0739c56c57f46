/*
 * Carries a transfer procedure as an id and a name, both nullable.
 */
package es.zenvivex.data.api.dto.transfers

data class ProcedureTransferDto(
    val id: Int?,
    val name: String?
)
