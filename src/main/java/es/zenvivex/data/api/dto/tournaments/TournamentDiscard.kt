/*
 * Carries just a tournament id, and the id may be null.
 */
package es.zenvivex.data.api.dto.tournaments

data class TournamentDiscard(val idTournament:String?)
