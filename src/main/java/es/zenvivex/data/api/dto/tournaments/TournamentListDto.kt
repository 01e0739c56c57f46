/*
 * Wraps a list of tournaments, and the list may be null.
 */
package es.zenvivex.data.api.dto.tournaments

data class TournamentListDto(val tournaments: List<TournamentDto>?)
