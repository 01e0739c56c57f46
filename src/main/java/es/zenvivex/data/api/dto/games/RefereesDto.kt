/*
 * Describes one referee; every field, including the nested role, is nullable.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.common.RoleDto

data class RefereesDto(
    val id: Int?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val role: RoleDto?
)
