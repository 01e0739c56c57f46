/*
 * Describes one tournament as plain nullable fields. Its dates, timestamp and status are strings,
 * and its counts are Ints. Its winners and top users reuse TournamentUserDto entries.
 */
package es.zenvivex.data.api.dto.tournaments

data class TournamentDto(
    val tournamentID: String?,
    val status: String?,
    val blocked: Boolean?,
    val startDate: String?,
    val endDate: String?,
    val drawDate: String?,
    val imageURL: String?,
    val title: String?,
    val description: String?,
    val winners: List<TournamentUserDto>?,
    val topUsers: List<TournamentUserDto>?,
    val topUsersTimeStamp: String?,
    val numTickets: Int?,
    val numberWinners: Int?,
    val numberOfParticipants: Int?,
    val pointsPerTicket: Int?
)
