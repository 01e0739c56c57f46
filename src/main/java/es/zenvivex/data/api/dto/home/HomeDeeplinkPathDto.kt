/*
 * Describes a target by three nullable fields: numeric id, type and section.
 */
package es.zenvivex.data.api.dto.home

data class HomeDeeplinkPathDto(
    val id: Int?,
    val type: String?,
    val section: String?
)
