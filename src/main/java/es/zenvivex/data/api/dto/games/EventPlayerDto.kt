/*
 * Nullable player reference, used in an event's player, playerOff and playerAssist fields.
 */
package es.zenvivex.data.api.dto.games

data class EventPlayerDto(
    val id: Int?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val optaId: String?,
)
