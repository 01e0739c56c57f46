/*
 * Pairs a tournament id with a ticket count, and both are nullable.
 */
package es.zenvivex.data.api.dto.tournaments

data class TournamentParticipateDto(val idTournament: String?, val tickets: Int?)
