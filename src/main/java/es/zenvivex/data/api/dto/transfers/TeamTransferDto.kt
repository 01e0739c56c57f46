/*
 * Describes one team in a transfer by id, two names and a nullable LaLigaImageDto shield.
 */
package es.zenvivex.data.api.dto.transfers

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class TeamTransferDto(
    val id: Int?,
    val nickname: String?,
    val shortname: String?,
    val shield: LaLigaImageDto?
)
