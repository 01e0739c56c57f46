/*
 * Pairs a nullable competition string with a nullable list of player ranking entries.
 */
package es.zenvivex.data.api.dto.home

import es.zenvivex.data.api.dto.competition.PlayerRankingDto

data class CompetitionPlayerRankingDto(
    val competition: String?,
    val ranking: List<PlayerRankingDto>?
)
