/*
 * Pairs a name with one PlayerRankingDto, and either field may be null.
 */
package es.zenvivex.data.api.dto.team

import es.zenvivex.data.api.dto.competition.PlayerRankingDto

data class HighlightsPlayersDto(
    val name: String?,
    val player: PlayerRankingDto?
)
