/*
 * Holds a tab's id and display name, both as nullable strings.
 */
package es.zenvivex.data.api.dto.games

data class TabsDto(
    val id: String?,
    val name: String?
)
