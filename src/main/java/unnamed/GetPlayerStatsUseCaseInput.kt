/*
 * Groups the player id with the team, competition and season ids that identify one player-stats
 * lookup.
 */
package unnamed

data class GetPlayerStatsUseCaseInput(
    val playerId: String,
    val optaTeamId: String,
    val optaCompetitionId: String,
    val optaSeasonId: String,
)
