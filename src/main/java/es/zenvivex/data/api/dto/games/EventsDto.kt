/*
 * Match event that refers to up to three players, each possibly null; its type is a string, unlike
 * the numeric commentary type.
 */
package es.zenvivex.data.api.dto.games

data class EventsDto(
    val id: Int?,
    val type: String?,
    val teamId: Int?,
    val player: EventPlayerDto?,
    val playerOff: EventPlayerDto?,
    val playerAssist: EventPlayerDto?,
    val period: String?,
    val time: Int?,
    val minute: Int?,
    val second: Int?,
)
