/*
 * Carries a tournament's participant count and ranked users; either may be null.
 */
package es.zenvivex.data.api.dto.tournaments

data class RankingTournamentDto(
    val participants: Int?,
    val ranking: List<TournamentUserDto>?
)
