/*
 * Carries a non-null list of match events and a nullable expiry string.
 */
package es.zenvivex.data.api.dto.games

data class MatchEventsDto(
    val events: List<EventsDto>,
    val expires: String?
)
