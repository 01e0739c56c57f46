/*
 * Holds one player's lineup entry as plain nullable values, nesting a RoleDto and a
 * LaLigaImageDto; any field, even id, may be null.
 */
package es.zenvivex.data.api.dto.player

import es.zenvivex.data.api.dto.common.LaLigaImageDto
import es.zenvivex.data.api.dto.common.RoleDto

data class PlayerLineupDto(
    val id: Int?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val optaId: String?,
    val role: RoleDto?,
    val image: LaLigaImageDto?,
    val gender: String?
)
