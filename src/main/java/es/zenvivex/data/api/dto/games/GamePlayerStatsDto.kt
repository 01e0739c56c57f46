/*
 * Pairs a stat name and optional player id with non-null home and away ranking lists.
 */
package es.zenvivex.data.api.dto.games

import es.zenvivex.data.api.dto.competition.PlayerRankingDto

data class GamePlayerStatsDto(
    val name: String,
    val playerId: Int?,
    val homeTeamPlayer: List<PlayerRankingDto>,
    val awayTeamPlayer: List<PlayerRankingDto>
)
