/*
 * Holds a widget match's competition: id, name and one image URL, all nullable.
 */
package es.zenvivex.data.api.dto.widget

data class WidgetCompetitionDto(
    val id: Int?,
    val name: String?,
    val thirdImageUrl: String?
)
