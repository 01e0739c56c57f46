/*
 * Holds one user entry in a tournament: a nullable self flag, profile strings, team Ints and
 * ticket counts.
 */
package es.zenvivex.data.api.dto.tournaments

data class TournamentUserDto(
    val itsme: Boolean?,
    val nickName: String?,
    val avatarURL: String?,
    val teams: List<Int>?,
    val numTickets: Int?,
    val tickets_currentAmount: Int?,
)
