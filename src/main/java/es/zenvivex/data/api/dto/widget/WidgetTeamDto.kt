/*
 * Holds a widget team's id, short name and shield image URL, each nullable.
 */
package es.zenvivex.data.api.dto.widget

data class WidgetTeamDto(
    val id: Int?,
    val shortname: String?,
    val shieldUrl: String?
)
