/*
 * Filter entry made of id, name and key, where every field is nullable.
 */
package es.zenvivex.data.api.dto.common

data class FilterDto(
    val id: String?,
    val name: String?,
    val key: String?
)
