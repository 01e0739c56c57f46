/*
 * Role with a name, femaleName and gender, where each field is nullable.
 */
package es.zenvivex.data.api.dto.common

data class RoleDto(
    val id: Int?,
    val name: String?,
    val femaleName: String?,
    val gender: String?
)
