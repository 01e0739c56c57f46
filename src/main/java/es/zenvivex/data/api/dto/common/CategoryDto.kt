/*
 * Category id and name pair; both fields are non-nullable.
 */
package es.zenvivex.data.api.dto.common

data class CategoryDto(
    val id: Int,
    val name: String
)
